// Stand-in for the core library's business object Eb04BO (accounting): saving, deleting and reconciling single entries, the month balances following them.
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

public class Eb04BO extends ProcessoMultitec {

	/** Saves the entry (its number the next one when it has none) and its cost-centre shares (negative when the cost-centre account is the credit one), then recomputes the balances of its accounts' months and the cost centres' totals
	 * (Eb01) of its months, before and after. */
	public void gravarLancamento(Eb04 eb04, boolean importacao, Object outro) throws Exception {
		Contabilidade.validaLancamento(eb04.getEb04data(), eb04.getAb21ByEb04ctadeb(), eb04.getAb21ByEb04ctacred(), eb04.getEb04valor());
		if (eb04.getAb21ByEb04ctadeb() != null && eb04.getAb21ByEb04ctacred() != null && eb04.getAb21ByEb04ctadeb().getAb21id().equals(eb04.getAb21ByEb04ctacred().getAb21id()))
			throw new ValidacaoException("A conta de débito não pode ser igual à conta de crédito.");
		Eb04 antigo = eb04.getEb04id() == null ? null : RootDAO.factory.getEb04DAO().get(eb04.getEb04id(), true);
		if (eb04.getEb04lct() == null || eb04.getEb04lct() == 0) eb04.setEb04lct(RootDAO.factory.getEb04DAO().findProxNumLcto());
		if (eb04.getEb04concdeb() == null) eb04.setEb04concdeb(0);
		if (eb04.getEb04conccred() == null) eb04.setEb04conccred(0);
		for (Eb041 r : eb04.getEb041s()) r.setEb041valor(Contabilidade.valorCentro(eb04, r.getEb041valor()));
		RootDAO.factory.getEb04DAO().saveOrUpdate(eb04);
		if (antigo != null) recompoe(antigo);
		recompoe(eb04);
		if (antigo != null) Contabilidade.recompoeCentrosCusto(antigo.getEb04data());
		Contabilidade.recompoeCentrosCusto(eb04.getEb04data());
	}

	static void recompoe(Eb04 e) {
		if (e.getAb21ByEb04ctadeb() != null) Contabilidade.recompoeSaldo(e.getAb21ByEb04ctadeb().getAb21id(), e.getEb04data());
		if (e.getAb21ByEb04ctacred() != null) Contabilidade.recompoeSaldo(e.getAb21ByEb04ctacred().getAb21id(), e.getEb04data());
	}

	/** Deletes the entry with its cost-centre shares and recomputes its months' balances and cost-centre totals. */
	public void excluirLancamento(Eb04 eb04) throws Exception {
		Contabilidade.validaData(eb04.getEb04data());
		Contabilidade.sql().executar("DELETE FROM Eb041 WHERE eb04 = :id", "id", eb04.getEb04id());
		Contabilidade.sql().executar("DELETE FROM Eb3021 WHERE eb04 = :id", "id", eb04.getEb04id());
		RootDAO.factory.getEb04DAO().delete(eb04);
		recompoe(eb04);
		Contabilidade.recompoeCentrosCusto(eb04.getEb04data());
	}

	/** Marks (or clears) the entry as reconciled on the side of the account. */
	public void conciliarConta(Eb04 eb04, Long ab21id, boolean conciliar) throws Exception {
		int v = conciliar ? 1 : 0;
		if (eb04.getAb21ByEb04ctadeb() != null && eb04.getAb21ByEb04ctadeb().getAb21id().equals(ab21id)) eb04.setEb04concdeb(v);
		if (eb04.getAb21ByEb04ctacred() != null && eb04.getAb21ByEb04ctacred().getAb21id().equals(ab21id)) eb04.setEb04conccred(v);
		RootDAO.factory.getEb04DAO().saveOrUpdate(eb04);
	}
}
