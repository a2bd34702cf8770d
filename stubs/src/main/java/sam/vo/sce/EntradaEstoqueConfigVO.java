// Stand-in for the core library's settings of the automatic stock entry (sam.vo.sce), read by XStream from EntradaEstoqueConfig.xml.
package sam.vo.sce;

import java.io.Serializable;

public class EntradaEstoqueConfigVO implements Serializable {
	private static final long serialVersionUID = 1L;

	// database connection and the user the process runs as
	private String nomeBanco;
	private String servidorBanco;
	private String vendorBanco;
	private String usuarioBanco;
	private String senhaBanco;
	private String usuarioAcesso;
	// initial values of the SCE0612 screen (codes are resolved by unique key)
	private String horaInicioDia;
	private String numeroDocumento;
	private String tipoDocumento;
	private String timerSegundos;
	private String codMovimEntrada;
	private String centroCusto;
	private String status;
	private String local;

	public String getNomeBanco() { return nomeBanco; }
	public String getServidorBanco() { return servidorBanco; }
	public String getVendorBanco() { return vendorBanco; }
	public String getUsuarioBanco() { return usuarioBanco; }
	public String getSenhaBanco() { return senhaBanco; }
	public String getUsuarioAcesso() { return usuarioAcesso; }
	public String getHoraInicioDia() { return horaInicioDia; }
	public String getNumeroDocumento() { return numeroDocumento; }
	public String getTipoDocumento() { return tipoDocumento; }
	public String getTimerSegundos() { return timerSegundos; }
	public String getCodMovimEntrada() { return codMovimEntrada; }
	public String getCentroCusto() { return centroCusto; }
	public String getStatus() { return status; }
	public String getLocal() { return local; }
}
