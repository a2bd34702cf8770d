// Stand-in for the core library's business object SGC0402BO (accounting): the entry worksheets: keeping their values, and turning them into a lot of entries (the screen gives the lot its value).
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

public class SGC0402BO extends ProcessoMultitec {

	public void gravaRegistros(Map<Eb051, Decimal> valores) throws Exception {
		for (Map.Entry<Eb051, Decimal> e : valores.entrySet()) {
			e.getKey().setEb051valor(e.getValue());
			RootDAO.factory.getEb051DAO().saveOrUpdate(e.getKey());
		}
	}

	/** Each worksheet line with a value becomes an entry of its standard entry's accounts in the lot (the one given, else a new one of that name and date). */
	public void contabilizar(Eb07 lote, Map<Eb051, String> linhas, String nome, Date dataLote, Decimal total, Date dataLcto) throws Exception {
		if (dataLcto == null) throw new ValidacaoException("Necessário informar a data dos lançamentos.");
		lote = Lotes.lote(lote, nome, dataLote, "SGC0402");
		for (Map.Entry<Eb051, String> e : linhas.entrySet()) {
			Eb051 l = e.getKey();
			if (l.getEb051valor() == null || l.getEb051valor().signum() == 0 || l.getAb24() == null) continue;
			Lotes.lancamento(lote, dataLcto, l.getAb24().getAb21ByAb24ctadeb(), l.getAb24().getAb21ByAb24ctacred(), l.getEb051valor(), e.getValue() != null ? e.getValue()
					: l.getEb051descricao(), l.getAb24());
		}
		Lotes.gravaValor(lote);
	}
}
