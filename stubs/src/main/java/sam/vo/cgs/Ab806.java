// Stand-in for the core library's record Ab806 (table Ab806).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;

public class Ab806 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab806id;
	private Aa601 aa601;
	private Aa62 aa62;
	private String ab806bairro;
	private String ab806complem;
	private String ab806endereco;
	private String ab806local;
	private String ab806numero;

	public Long getAb806id() { return ab806id; }
	public void setAb806id(Long ab806id) { this.ab806id = ab806id; }
	public Aa601 getAa601() { return aa601; }
	public void setAa601(Aa601 aa601) { this.aa601 = aa601; }
	public Aa62 getAa62() { return aa62; }
	public void setAa62(Aa62 aa62) { this.aa62 = aa62; }
	public String getAb806bairro() { return ab806bairro; }
	public void setAb806bairro(String ab806bairro) { this.ab806bairro = ab806bairro; }
	public String getAb806complem() { return ab806complem; }
	public void setAb806complem(String ab806complem) { this.ab806complem = ab806complem; }
	public String getAb806endereco() { return ab806endereco; }
	public void setAb806endereco(String ab806endereco) { this.ab806endereco = ab806endereco; }
	public String getAb806local() { return ab806local; }
	public void setAb806local(String ab806local) { this.ab806local = ab806local; }
	public String getAb806numero() { return ab806numero; }
	public void setAb806numero(String ab806numero) { this.ab806numero = ab806numero; }
}
