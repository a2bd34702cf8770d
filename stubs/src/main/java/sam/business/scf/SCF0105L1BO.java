// Stand-in for the core library's SCF0105L1BO: the listing of the cheques (Da12) within the banks, branches, accounts, numbers and due dates given, of the statuses chosen.
package sam.business.scf;

import java.util.*;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.*;
import sam.vo.cgs.*;
import sam.vo.scf.*;

public class SCF0105L1BO extends ProcessoMultitec {
	private static final String[] ORDEM = { "da12correntista", "da12num", "da12dtvcto", "da12banco, da12agencia, da12conta" };

	public JasperPrint getDadosRelatorio(String bcoIni, String bcoFim, String agIni, String agFim, String ctaIni, String ctaFim, Integer numIni, Integer numFim, Date vctoIni,
			Date vctoFim, Integer[] status, int ordem, Map<String, Object> parametros) throws Exception {
		SCFFiltro.validaPeriodo(vctoIni, vctoFim);
		SCFFiltro f = new SCFFiltro().add(RootDAO.getWherePadrao("", Da12.class, "Da12", null)).faixa("da12banco", bcoIni, bcoFim).faixa("da12agencia", agIni, agFim)
				.faixa("da12conta", ctaIni, ctaFim).faixa("da12num", numIni != null && numIni.intValue() == 0 ? null : numIni, numFim != null && numFim.intValue() == 0 ? null : numFim)
				.periodo("da12dtvcto", vctoIni, vctoFim);
		List<Integer> st = new ArrayList<Integer>();
		for (int i = 0; status != null && i < status.length; i++) if (status[i] != null) st.add(status[i]);
		if (!st.isEmpty()) f.add("da12status IN (:scfstatus)", "scfstatus", st);
		return SCFFiltro.relatorio("SCF0105R1", parametros, f.linhas("da12banco AS banco, da12agencia AS agencia, da12conta AS conta, da12num AS numero, da12correntista AS correntista, "
				+ "da12dtemis AS emissao, da12dtvcto AS vencimento, da12valor AS valor, da12status AS status", "Da12", "ORDER BY " + ORDEM[Math.max(0, Math.min(ordem, 3))] + ", da12id"));
	}
}
