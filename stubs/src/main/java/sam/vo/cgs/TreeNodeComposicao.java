// Stand-in for the core library's TreeNodeComposicao (sam.vo.cgs), a settings/value object.
package sam.vo.cgs;

import java.awt.Color;
import java.io.Serializable;

public class TreeNodeComposicao implements Serializable {
	private static final long serialVersionUID = 1L;

	private Color BGColor;
	private String codigo;
	private Long idAb76;
	private Boolean inBusca;
	private String label;
	private String mps;

	public Color getBGColor() { return BGColor; }
	public void setBGColor(Color BGColor) { this.BGColor = BGColor; }
	public String getCodigo() { return codigo; }
	public void setCodigo(String codigo) { this.codigo = codigo; }
	public Long getIdAb76() { return idAb76; }
	public void setIdAb76(Long idAb76) { this.idAb76 = idAb76; }
	public Boolean getInBusca() { return inBusca; }
	public void setInBusca(Boolean inBusca) { this.inBusca = inBusca; }
	public String getLabel() { return label; }
	public void setLabel(String label) { this.label = label; }
	public String getMps() { return mps; }
	public void setMps(String mps) { this.mps = mps; }
}
