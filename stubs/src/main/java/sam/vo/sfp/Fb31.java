// Stand-in for the core library's record Fb31 (table Fb31).
package sam.vo.sfp;

import sam.types.EntidadeMultitec;

/**
 * Holds four values (fb31id, fb31ano, fb31mes, fb31sgc) with plain getters and setters.
 */
public class Fb31 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fb31id;
	private String fb31ano;
	private String fb31mes;
	private Integer fb31sgc;

	public Long getFb31id() { return fb31id; }
	public void setFb31id(Long fb31id) { this.fb31id = fb31id; }
	public String getFb31ano() { return fb31ano; }
	public void setFb31ano(String fb31ano) { this.fb31ano = fb31ano; }
	public String getFb31mes() { return fb31mes; }
	public void setFb31mes(String fb31mes) { this.fb31mes = fb31mes; }
	public Integer getFb31sgc() { return fb31sgc; }
	public void setFb31sgc(Integer fb31sgc) { this.fb31sgc = fb31sgc; }
}
