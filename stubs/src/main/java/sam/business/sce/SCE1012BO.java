// Stand-in for the core library's SCE1012BO: postings of a period by movement code (Bc02).
package sam.business.sce;

import java.util.*;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.types.Decimal;
import sam.kernel.exceptions.ValidacaoException;

public class SCE1012BO extends ProcessoMultitec {

	/** Postings of the period within the movement code range, by movement code. */
	public JasperPrint getDadosRelatorio(Date dataIni, Date dataFim, boolean sintetica, ParametrosWhere movimentos, boolean terceiros, Map<String, Object> parametros) throws Exception {
		if (dataIni == null || dataFim == null) throw new ValidacaoException("Necessário informar o período.");
		if (dataIni != null && dataFim != null && dataIni.after(dataFim)) throw new ValidacaoException("A data inicial não pode ser posterior à data final.");
		SCEFiltro f = SCEFiltro.lancamentos().where(movimentos).periodo("bc02data", dataIni, dataFim);
		if (!terceiros) f.cond("bc02tipo3 IS NULL");
		return f.imprimir("SCE1012R1", parametros, "ab59codigo, bc02data, bc02id");
	}
}
