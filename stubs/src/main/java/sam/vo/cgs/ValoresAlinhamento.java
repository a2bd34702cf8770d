// Stand-in for the core library's field of a file layout (sam.vo.cgs) that a document value (vlr0..vlr129) can be aligned with (Ab06/Ab061).
package sam.vo.cgs;

public class ValoresAlinhamento {
	private final String registro;
	private final String campo;
	private final String descricao;

	public ValoresAlinhamento(String registro, String campo, String descricao) {
		this.registro = registro;
		this.campo = campo;
		this.descricao = descricao;
	}

	public String getRegistro() { return registro; }
	public String getCampo() { return campo; }
	public String getDescricao() { return descricao; }
}
