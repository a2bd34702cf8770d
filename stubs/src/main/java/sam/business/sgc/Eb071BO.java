// Stand-in for the core library's business object Eb071BO (accounting): grouping a lot's entries.
package sam.business.sgc;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;

import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ControleThread;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab21;
import sam.vo.sgc.*;

public class Eb071BO extends ProcessoMultitec {

	/** Joins the lot's entries of the same date, accounts and history (with no cost-centre shares) into one entry of their summed value. */
	public void agruparLancamentos(Long eb07id) throws Exception {
		List<Eb071> l = RootDAO.factory.getEb071DAO().findByLote(eb07id);
		Map<String, Eb071> grupos = new LinkedHashMap<>();
		for (Eb071 e : l) {
			if (e.getEb0711s() != null && !e.getEb0711s().isEmpty()) continue;
			String k = e.getEb071data() + "|" + (e.getAb21ByEb071ctadeb() == null ? "" : e.getAb21ByEb071ctadeb().getAb21id()) + "|"
					+ (e.getAb21ByEb071ctacred() == null ? "" : e.getAb21ByEb071ctacred().getAb21id()) + "|" + e.getEb071historico();
			Eb071 g = grupos.get(k);
			if (g == null) grupos.put(k, e);
			else {
				g.setEb071valor(Contabilidade.dec(g.getEb071valor()).sum(Contabilidade.dec(e.getEb071valor())));
				RootDAO.factory.getEb071DAO().saveOrUpdate(g);
				RootDAO.factory.getEb071DAO().delete(e);
			}
		}
	}
}
