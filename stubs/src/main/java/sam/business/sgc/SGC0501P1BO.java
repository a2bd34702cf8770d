// Stand-in for the core library's business object SGC0501P1BO (accounting): copying entries into new ones with another date and CI, optionally to the accounts of the destination code.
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

public class SGC0501P1BO extends ProcessoMultitec {

	/** The map holds per entry number the entry (eb04) and the new date (data); each becomes a new entry with the destination CI. */
	public void importaLctos(MultiKeyMap mkm, Integer ciOrigem, Integer ciDestino, boolean trocar5grau) throws Exception {
		Eb04BO bo = new Eb04BO();
		for (Object k : mkm.keySet()) {
			Eb04 o = (Eb04) mkm.getValueAt(k, "eb04");
			Date d = mkm.getValorDate(k, "data");
			Eb04 n = new Eb04();
			n.comporEntidade((sam.vo.cas.Aa65) RootDAO.empresaDaSessao(Eb04.class), null, d == null ? o.getEb04data() : d, o.getAb21ByEb04ctadeb(), o.getAb21ByEb04ctacred(),
					o.getEb04ctacc(), o.getEb04valor(), o.getEb04historico(), ciDestino, 0, 0, o.getAb80(), o.getEb04docnome(), o.getEb04docnum(), o.getEb04docser(),
					o.getEb04docdata(), o.getEb04docemit(), o.getEb04docobs(), o.getEb04lctenc(), o.getEb04lote(), null, null);
			bo.gravarLancamento(n, true, null);
		}
	}
}
