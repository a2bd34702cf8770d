// Stand-in for the core library's record Aa482 (table Aa482).
package sam.vo.cas;

import java.sql.Time;
import java.util.Date;

import sam.types.EntidadeMultitec;

public class Aa482 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa482id;
	private Aa30 aa30;
	private Aa48 aa48;
	private String aa482assunto;
	private Date aa482data;
	private String aa482emaildest;
	private String aa482erro;
	private Time aa482hora;

	public Long getAa482id() { return aa482id; }
	public void setAa482id(Long aa482id) { this.aa482id = aa482id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Aa48 getAa48() { return aa48; }
	public void setAa48(Aa48 aa48) { this.aa48 = aa48; }
	public String getAa482assunto() { return aa482assunto; }
	public void setAa482assunto(String aa482assunto) { this.aa482assunto = aa482assunto; }
	public Date getAa482data() { return aa482data; }
	public void setAa482data(Date aa482data) { this.aa482data = aa482data; }
	public String getAa482emaildest() { return aa482emaildest; }
	public void setAa482emaildest(String aa482emaildest) { this.aa482emaildest = aa482emaildest; }
	public String getAa482erro() { return aa482erro; }
	public void setAa482erro(String aa482erro) { this.aa482erro = aa482erro; }
	public Time getAa482hora() { return aa482hora; }
	public void setAa482hora(Time aa482hora) { this.aa482hora = aa482hora; }
}
