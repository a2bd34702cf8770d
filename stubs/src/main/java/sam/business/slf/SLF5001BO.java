// Stand-in for the core library's SLF5001BO: the entry book (Livro Registro de Entradas, models P1 and P1/A) of a period from the entry book entries (Ea04), and its opening/closing terms.
package sam.business.slf;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.ReportUtils;

public class SLF5001BO extends ProcessoMultitec {

	/** Model P1 carries the IPI columns; P1/A only when the parameter COM_IPI asks for them. IMPR_RES_CFOP_ALIQ adds the summary by CFOP and ICMS rate, IMPRIME_DADOS_ENT the entity's data. */
	public JasperPrint getDadosLivro(Date inicio, Date fim, boolean modeloP1, Map<String, Object> parametros) throws Exception {
		if (inicio == null || fim == null) throw new ValidacaoException("Necessário informar o período.");
		boolean comIpi = modeloP1 || Boolean.TRUE.equals(parametros.get("COM_IPI"));
		return ReportUtils.gerarRelatorio(modeloP1 ? "SLF5001R2" : "SLF5001R3", parametros, UtilSLF.linhasLivro(UtilSLF.whereLancamentos(0, inicio, fim), "ea04data", comIpi,
				Boolean.TRUE.equals(parametros.get("IMPR_RES_CFOP_ALIQ")), Boolean.TRUE.equals(parametros.get("IMPRIME_DADOS_ENT"))));
	}

	public JasperPrint getTermoAberturaOrFechamento(Map<String, Object> parametros) throws Exception {
		return UtilSLF.termo("SLF5001R1", parametros);
	}
}
