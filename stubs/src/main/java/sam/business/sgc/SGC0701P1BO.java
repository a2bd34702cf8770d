// Stand-in for the core library's business object SGC0701P1BO (accounting): posting the month's instalments of the entry-generating worksheets into a lot.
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
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab21;
import sam.vo.sgc.*;

public class SGC0701P1BO extends ProcessoMultitec {

	public void contabilizarPlanilha(Eb07 lote, List<Eb061> parcelas, Date data) throws Exception {
		lote = Lotes.lote(lote, null, data, "SGC0701");
		for (Eb061 p : parcelas) {
			Eb06 pl = p.getEb06();
			if (pl == null || pl.getAb24() == null) throw new ValidacaoException("A planilha " + (pl == null ? "" : pl.getEb06nome()) + " não tem lançamento padrão.");
			Lotes.lancamento(lote, data, pl.getAb24().getAb21ByAb24ctadeb(), pl.getAb24().getAb21ByAb24ctacred(), p.getEb061valor(), pl.getEb06nome(), pl.getAb24());
			p.setEb061lote(lote.getEb07lote());
			RootDAO.factory.getEb061DAO().saveOrUpdate(p);
		}
		Lotes.gravaValor(lote);
	}
}
