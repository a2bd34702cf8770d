// Stand-in for the core library's SLF5002BO: the exit book (Livro Registro de Saídas, models P2 and P2/A) of a period from the exit book entries (Ea04), and its opening/closing terms.
package sam.business.slf;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;

public class SLF5002BO extends ProcessoMultitec {

	/** Model P2 carries the IPI columns when the parameter COM_IPI (the screen's "Com IPI", P2 only) asks for them; IMPR_RES_CFOP_ALIQ adds the summary by CFOP and ICMS rate. With consEntradas the entry documents issued by the company itself (ea01emissao 0) are listed too. */
	public JasperPrint getDadosLivro(Date inicio, Date fim, boolean modeloP2, boolean consEntradas, Map<String, Object> parametros) throws Exception {
		if (inicio == null || fim == null) throw new ValidacaoException("Necessário informar o período.");
		ParametrosWhere w = UtilSLF.whereLancamentos(1, inicio, fim);
		if (consEntradas) w = new ParametrosWhere(w.getWhere().replace("ea01oper = :oper", "(ea01oper = :oper OR (ea01oper = 0 AND ea01emissao = 0))"), w.getParametros());
		return ReportUtils.gerarRelatorio(modeloP2 ? "SLF5002R2" : "SLF5002R3", parametros, UtilSLF.linhasLivro(w, "ea04data",
				modeloP2 && Boolean.TRUE.equals(parametros.get("COM_IPI")), Boolean.TRUE.equals(parametros.get("IMPR_RES_CFOP_ALIQ")), false));
	}

	public JasperPrint getTermoAberturaOrFechamento(Map<String, Object> parametros) throws Exception {
		return UtilSLF.termo("SLF5002R1", parametros);
	}
}
