// Stand-in for the core library's record Ea401 (table Ea401).
package sam.vo.srf;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ea401 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea401id;
	private String ea401codsusp;
	private Date ea401data;
	private Integer ea401deposito;
	private Integer ea401indnat;
	private String ea401resumo;
	private String ea401secao;
	private Integer ea401tiposusp;
	private String ea401vara;
	private Decimal ea401vlrret;

	public Long getEa401id() { return ea401id; }
	public void setEa401id(Long ea401id) { this.ea401id = ea401id; }
	public String getEa401codsusp() { return ea401codsusp; }
	public void setEa401codsusp(String ea401codsusp) { this.ea401codsusp = ea401codsusp; }
	public Date getEa401data() { return ea401data; }
	public void setEa401data(Date ea401data) { this.ea401data = ea401data; }
	public Integer getEa401deposito() { return ea401deposito; }
	public void setEa401deposito(Integer ea401deposito) { this.ea401deposito = ea401deposito; }
	public Integer getEa401indnat() { return ea401indnat; }
	public void setEa401indnat(Integer ea401indnat) { this.ea401indnat = ea401indnat; }
	public String getEa401resumo() { return ea401resumo; }
	public void setEa401resumo(String ea401resumo) { this.ea401resumo = ea401resumo; }
	public String getEa401secao() { return ea401secao; }
	public void setEa401secao(String ea401secao) { this.ea401secao = ea401secao; }
	public Integer getEa401tiposusp() { return ea401tiposusp; }
	public void setEa401tiposusp(Integer ea401tiposusp) { this.ea401tiposusp = ea401tiposusp; }
	public String getEa401vara() { return ea401vara; }
	public void setEa401vara(String ea401vara) { this.ea401vara = ea401vara; }
	public Decimal getEa401vlrret() { return ea401vlrret; }
	public void setEa401vlrret(Decimal ea401vlrret) { this.ea401vlrret = ea401vlrret; }
}
