// Stand-in for the core library's record Ea301 (table Ea301).
package sam.vo.srf;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ea301 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea301id;
	private String ea301codigo;
	private String ea301descrtot;
	private Integer ea301numtot;
	private Decimal ea301valor;

	public Long getEa301id() { return ea301id; }
	public void setEa301id(Long ea301id) { this.ea301id = ea301id; }
	public String getEa301codigo() { return ea301codigo; }
	public void setEa301codigo(String ea301codigo) { this.ea301codigo = ea301codigo; }
	public String getEa301descrtot() { return ea301descrtot; }
	public void setEa301descrtot(String ea301descrtot) { this.ea301descrtot = ea301descrtot; }
	public Integer getEa301numtot() { return ea301numtot; }
	public void setEa301numtot(Integer ea301numtot) { this.ea301numtot = ea301numtot; }
	public Decimal getEa301valor() { return ea301valor; }
	public void setEa301valor(Decimal ea301valor) { this.ea301valor = ea301valor; }
}
