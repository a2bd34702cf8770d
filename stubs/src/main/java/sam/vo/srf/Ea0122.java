// Stand-in for the core library's record Ea0122 (table Ea0122).
package sam.vo.srf;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ea0122 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea0122id;
	private String ea0122autbanc;
	private Date ea0122dtpgto;
	private Date ea0122dtvcto;
	private String ea0122num;
	private Integer ea0122tipo;
	private String ea0122uf;
	private Decimal ea0122valor;

	public Long getEa0122id() { return ea0122id; }
	public void setEa0122id(Long ea0122id) { this.ea0122id = ea0122id; }
	public String getEa0122autbanc() { return ea0122autbanc; }
	public void setEa0122autbanc(String ea0122autbanc) { this.ea0122autbanc = ea0122autbanc; }
	public Date getEa0122dtpgto() { return ea0122dtpgto; }
	public void setEa0122dtpgto(Date ea0122dtpgto) { this.ea0122dtpgto = ea0122dtpgto; }
	public Date getEa0122dtvcto() { return ea0122dtvcto; }
	public void setEa0122dtvcto(Date ea0122dtvcto) { this.ea0122dtvcto = ea0122dtvcto; }
	public String getEa0122num() { return ea0122num; }
	public void setEa0122num(String ea0122num) { this.ea0122num = ea0122num; }
	public Integer getEa0122tipo() { return ea0122tipo; }
	public void setEa0122tipo(Integer ea0122tipo) { this.ea0122tipo = ea0122tipo; }
	public String getEa0122uf() { return ea0122uf; }
	public void setEa0122uf(String ea0122uf) { this.ea0122uf = ea0122uf; }
	public Decimal getEa0122valor() { return ea0122valor; }
	public void setEa0122valor(Decimal ea0122valor) { this.ea0122valor = ea0122valor; }
}
