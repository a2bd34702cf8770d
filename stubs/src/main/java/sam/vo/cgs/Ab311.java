// Stand-in for the core library's record Ab311 (table Ab311).
package sam.vo.cgs;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ab311 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab311id;
	private Integer ab311dias;
	private Integer ab311diavcto;
	private Integer ab311docfinanc;
	private Decimal ab311percentual;
	private Integer ab311ref;
	private String ab311vctoimpr;
	private Date ab311vencfixo;

	public Long getAb311id() { return ab311id; }
	public void setAb311id(Long ab311id) { this.ab311id = ab311id; }
	public Integer getAb311dias() { return ab311dias; }
	public void setAb311dias(Integer ab311dias) { this.ab311dias = ab311dias; }
	public Integer getAb311diavcto() { return ab311diavcto; }
	public void setAb311diavcto(Integer ab311diavcto) { this.ab311diavcto = ab311diavcto; }
	public Integer getAb311docfinanc() { return ab311docfinanc; }
	public void setAb311docfinanc(Integer ab311docfinanc) { this.ab311docfinanc = ab311docfinanc; }
	public Decimal getAb311percentual() { return ab311percentual; }
	public void setAb311percentual(Decimal ab311percentual) { this.ab311percentual = ab311percentual; }
	public Integer getAb311ref() { return ab311ref; }
	public void setAb311ref(Integer ab311ref) { this.ab311ref = ab311ref; }
	public String getAb311vctoimpr() { return ab311vctoimpr; }
	public void setAb311vctoimpr(String ab311vctoimpr) { this.ab311vctoimpr = ab311vctoimpr; }
	public Date getAb311vencfixo() { return ab311vencfixo; }
	public void setAb311vencfixo(Date ab311vencfixo) { this.ab311vencfixo = ab311vencfixo; }
}
