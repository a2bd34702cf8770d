// Stand-in for the core library's record Ab01 (table Ab01).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab01 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab01id;
	private Aa65 aa65;
	private String ab01aplic;
	private String ab01ccp;
	private String ab01conteudo;

	public Long getAb01id() { return ab01id; }
	public void setAb01id(Long ab01id) { this.ab01id = ab01id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public String getAb01aplic() { return ab01aplic; }
	public void setAb01aplic(String ab01aplic) { this.ab01aplic = ab01aplic; }
	public String getAb01ccp() { return ab01ccp; }
	public void setAb01ccp(String ab01ccp) { this.ab01ccp = ab01ccp; }
	public String getAb01conteudo() { return ab01conteudo; }
	public void setAb01conteudo(String ab01conteudo) { this.ab01conteudo = ab01conteudo; }
}
