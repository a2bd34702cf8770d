// Stand-in for the core library's connection settings (sam.types.ConnectionBroken), one entry of config/SAM.xml.
package sam.types;

import java.io.Serializable;

public class ConnectionBroken implements Serializable {
	private static final long serialVersionUID = 1L;

	private String vendor;
	private String servidor;
	private String nome;
	private String schema;
	private String usuario;
	private String senha;
	private Boolean useDefault;

	public String getVendor() { return vendor; }
	public void setVendor(String vendor) { this.vendor = vendor; }
	public String getServidor() { return servidor; }
	public void setServidor(String servidor) { this.servidor = servidor; }
	public String getNome() { return nome; }
	public void setNome(String nome) { this.nome = nome; }
	public String getSchema() { return schema; }
	public void setSchema(String schema) { this.schema = schema; }
	public String getUsuario() { return usuario; }
	public void setUsuario(String usuario) { this.usuario = usuario; }
	public String getSenha() { return senha; }
	public void setSenha(String senha) { this.senha = senha; }
	public boolean isUseDefault() { return useDefault != null && useDefault.booleanValue(); }
	public Boolean getUseDefault() { return useDefault; }
	public void setUseDefault(Boolean useDefault) { this.useDefault = useDefault; }

	@Override
	public String toString() {
		return vendor + " " + servidor + "/" + nome;
	}
}
