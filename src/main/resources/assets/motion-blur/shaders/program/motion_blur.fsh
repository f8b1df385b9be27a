#version 150

uniform sampler2D DiffuseSampler;
uniform float BlurAmount;
uniform vec2 BlurDirection;

in vec2 texCoord;

out vec4 fragColor;

// Averages 17 samples along the turn, BlurAmount of the screen apart.
void main() {
    vec4 sum = vec4(0.0);
    for (int i = -8; i <= 8; i++) {
        sum += texture(DiffuseSampler, texCoord + BlurDirection * BlurAmount * float(i));
    }
    fragColor = vec4(sum.rgb / 17.0, 1.0);
}
