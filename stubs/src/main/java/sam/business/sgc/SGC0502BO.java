// Stand-in for the core library's business object SGC0502BO (accounting): deleting the entries of the chosen date and lot pairs.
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

public class SGC0502BO extends ProcessoMultitec {

	/** Each item is "dd/MM/yyyy - lot" (an empty lot: entries with no lot); their entries are deleted and the balances recomputed. */
	public void excluiLancamentos(Set<String> itens) throws Exception {
		SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
		Eb04BO bo = new Eb04BO();
		for (String item : itens) {
			Date data = f.parse(item.substring(0, 10));
			String lote = item.length() > 13 ? item.substring(13) : "";
			List<Eb04> l = new sam.business.kernel.ConsultaSQL().listar(Eb04.class, "WHERE eb04data = CAST(:d AS timestamp) AND COALESCE(eb04lote, '') = :l AND "
					+ Contabilidade.we(Eb04.class, null), "d", data, "l", lote, "empresa", Contabilidade.emp());
			for (Eb04 e : l) bo.excluirLancamento(e);
		}
	}
}
