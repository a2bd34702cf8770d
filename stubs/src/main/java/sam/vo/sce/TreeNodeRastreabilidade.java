// Stand-in for the core library's TreeNodeRastreabilidade (sam.vo.sce), a settings/value object.
package sam.vo.sce;

import java.awt.Color;
import java.io.Serializable;

public class TreeNodeRastreabilidade implements Serializable {
	private static final long serialVersionUID = 1L;

	private Bc02 bc02LctPrinc;
	private Color BGColor;
	private String codigo;
	private Boolean inBusca;
	private String label;
	private String mps;

	public Bc02 getBc02LctPrinc() { return bc02LctPrinc; }
	public void setBc02LctPrinc(Bc02 bc02LctPrinc) { this.bc02LctPrinc = bc02LctPrinc; }
	public Color getBGColor() { return BGColor; }
	public void setBGColor(Color BGColor) { this.BGColor = BGColor; }
	public String getCodigo() { return codigo; }
	public void setCodigo(String codigo) { this.codigo = codigo; }
	public Boolean getInBusca() { return inBusca; }
	public void setInBusca(Boolean inBusca) { this.inBusca = inBusca; }
	public String getLabel() { return label; }
	public void setLabel(String label) { this.label = label; }
	public String getMps() { return mps; }
	public void setMps(String mps) { this.mps = mps; }
}
