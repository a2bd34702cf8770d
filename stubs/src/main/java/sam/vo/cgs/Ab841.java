// Stand-in for the core library's record Ab841 (table Ab841).
package sam.vo.cgs;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ab841 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab841id;
	private String ab841chave1;
	private String ab841chave2;
	private String ab841chave3;
	private String ab841comentario;
	private Date ab841data;
	private String ab841texto;
	private Decimal ab841valor;

	public Long getAb841id() { return ab841id; }
	public void setAb841id(Long ab841id) { this.ab841id = ab841id; }
	public String getAb841chave1() { return ab841chave1; }
	public void setAb841chave1(String ab841chave1) { this.ab841chave1 = ab841chave1; }
	public String getAb841chave2() { return ab841chave2; }
	public void setAb841chave2(String ab841chave2) { this.ab841chave2 = ab841chave2; }
	public String getAb841chave3() { return ab841chave3; }
	public void setAb841chave3(String ab841chave3) { this.ab841chave3 = ab841chave3; }
	public String getAb841comentario() { return ab841comentario; }
	public void setAb841comentario(String ab841comentario) { this.ab841comentario = ab841comentario; }
	public Date getAb841data() { return ab841data; }
	public void setAb841data(Date ab841data) { this.ab841data = ab841data; }
	public String getAb841texto() { return ab841texto; }
	public void setAb841texto(String ab841texto) { this.ab841texto = ab841texto; }
	public Decimal getAb841valor() { return ab841valor; }
	public void setAb841valor(Decimal ab841valor) { this.ab841valor = ab841valor; }
}
