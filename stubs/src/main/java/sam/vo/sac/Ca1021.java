// Stand-in for the core library's record Ca1021 (table Ca1021).
package sam.vo.sac;

import java.sql.Time;
import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;

public class Ca1021 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ca1021id;
	private Aa30 aa30;
	private Ca102 ca102;
	private Date ca1021data;
	private Time ca1021hora;
	private String ca1021instrucao;
	private Integer ca1021ordem;
	private String ca1021orientacao;

	public Long getCa1021id() { return ca1021id; }
	public void setCa1021id(Long ca1021id) { this.ca1021id = ca1021id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Ca102 getCa102() { return ca102; }
	public void setCa102(Ca102 ca102) { this.ca102 = ca102; }
	public Date getCa1021data() { return ca1021data; }
	public void setCa1021data(Date ca1021data) { this.ca1021data = ca1021data; }
	public Time getCa1021hora() { return ca1021hora; }
	public void setCa1021hora(Time ca1021hora) { this.ca1021hora = ca1021hora; }
	public String getCa1021instrucao() { return ca1021instrucao; }
	public void setCa1021instrucao(String ca1021instrucao) { this.ca1021instrucao = ca1021instrucao; }
	public Integer getCa1021ordem() { return ca1021ordem; }
	public void setCa1021ordem(Integer ca1021ordem) { this.ca1021ordem = ca1021ordem; }
	public String getCa1021orientacao() { return ca1021orientacao; }
	public void setCa1021orientacao(String ca1021orientacao) { this.ca1021orientacao = ca1021orientacao; }
}
