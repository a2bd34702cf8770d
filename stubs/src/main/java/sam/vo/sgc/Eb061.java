// Stand-in for the core library's record Eb061 (table Eb061).
package sam.vo.sgc;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

/**
 * Plain record whose Eb06 link is set only through setEb06, never by Eb06.addToEb061s.
 */
public class Eb061 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long eb061id;
	private Eb06 eb06;
	private Integer eb061ano;
	private Date eb061data;
	private Integer eb061dias;
	private String eb061lote;
	private Integer eb061mes;
	private Decimal eb061valor;

	public Long getEb061id() { return eb061id; }
	public void setEb061id(Long eb061id) { this.eb061id = eb061id; }
	public Eb06 getEb06() { return eb06; }
	public void setEb06(Eb06 eb06) { this.eb06 = eb06; }
	public Integer getEb061ano() { return eb061ano; }
	public void setEb061ano(Integer eb061ano) { this.eb061ano = eb061ano; }
	public Date getEb061data() { return eb061data; }
	public void setEb061data(Date eb061data) { this.eb061data = eb061data; }
	public Integer getEb061dias() { return eb061dias; }
	public void setEb061dias(Integer eb061dias) { this.eb061dias = eb061dias; }
	public String getEb061lote() { return eb061lote; }
	public void setEb061lote(String eb061lote) { this.eb061lote = eb061lote; }
	public Integer getEb061mes() { return eb061mes; }
	public void setEb061mes(Integer eb061mes) { this.eb061mes = eb061mes; }
	public Decimal getEb061valor() { return eb061valor; }
	public void setEb061valor(Decimal eb061valor) { this.eb061valor = eb061valor; }
}
