// Stand-in for the core library's business object SGC1102BO (accounting): the result of the fiscal year: a lot closing each result account into the ARE account, and the ARE balance into the transfer (profit or loss) account.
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

public class SGC1102BO extends ProcessoMultitec {

	/**
	 * Closes each result account but the provisional one (reduced code ctaProvisoria) into ARE, an account kept by entity per entity of its entries,
	 * and ARE's result of those accounts into the transfer account.
	 */
	public void iniciarContabilizar(Eb07 lote, ListResultSet resultados, Ab21 are, Ab21 transf, Decimal saldo, String histSaldos, String histLucro, String histPrejuizo,
			Date dataLcto, Date dataProx, Date dataBloq, Date dataUlt, String ctaProvisoria, Object comporHistorico) throws Exception {
		if (are == null || transf == null) throw new ValidacaoException("Necessário informar as contas de apuração e de transferência.");
		if (dataLcto == null) throw new ValidacaoException("Necessário informar a data dos lançamentos.");
		lote = Lotes.lote(lote, lote == null ? "ARE" : lote.getEb07lote(), dataLcto, "SGC1102");
		// the year's closing goes into a closing lot: SGC0301P3 releases its entries as closing entries (eb04lctenc), which the balances before the closing leave out
		lote.setEb07lctenc(1);
		Contabilidade.sql().executar("UPDATE Eb07 SET eb07lctenc = 1 WHERE eb07id = :id", "id", lote.getEb07id());
		Decimal soma = new Decimal(0), r = new Decimal(0);
		for (int i = 0; i < resultados.size(); i++) {
			Decimal s = Contabilidade.dec(resultados.getObject(i, "deb")).subtract(Contabilidade.dec(resultados.getObject(i, "cred")));
			if (s.signum() == 0) continue;
			Ab21 cta = RootDAO.factory.getAb21DAO().get(resultados.getLong(i, "ab21id"));
			if (ctaProvisoria != null && ctaProvisoria.trim().equals(String.valueOf(cta.getAb21reduzido()))) continue;
			soma = soma.sum(s.absolute());
			r = r.sum(s);
			if (Integer.valueOf(1).equals(cta.getAb21ient())) {
				// an account kept by entity is closed per entity of its entries, the issuer named as COMPORHISTORICO says (0 abbreviated name, else name)
				ListResultSet ents = Contabilidade.sql().consultar("SELECT eb04docent AS ent, COALESCE(sum(CASE WHEN eb04ctadeb = :c THEN eb04valor ELSE -eb04valor END), 0) AS s"
						+ " FROM Eb04 WHERE :c IN (eb04ctadeb, eb04ctacred) AND eb04docent IS NOT NULL AND CAST(EXTRACT(YEAR FROM eb04data) * 12 + EXTRACT(MONTH FROM eb04data) AS integer) <= :m"
						+ " AND " + Contabilidade.we(Eb04.class, null) + " GROUP BY eb04docent ORDER BY eb04docent", "c", cta.getAb21id(), "m", Contabilidade.meses(dataProx == null ? dataLcto : dataProx),
						"empresa", Contabilidade.emp());
				for (int j = 0; j < ents.size(); j++) {
					Decimal se = Contabilidade.dec(ents.getObject(j, "s"));
					if (se.signum() == 0) continue;
					sam.vo.cgs.Ab80 ab80 = RootDAO.factory.getAb80DAO().get(ents.getLong(j, "ent"));
					String emit = ab80.getAa80() == null ? null : Integer.valueOf(0).equals(comporHistorico) ? ab80.getAa80().getAa80na() : ab80.getAa80().getAa80nome();
					if (se.signum() > 0) Lotes.lancamento(lote, dataLcto, are, cta, se, histSaldos, null, ab80, emit);
					else Lotes.lancamento(lote, dataLcto, cta, are, se.absolute(), histSaldos, null, ab80, emit);
					s = s.subtract(se);
				}
				if (s.signum() == 0) continue;
			}
			if (s.signum() > 0) Lotes.lancamento(lote, dataLcto, are, cta, s, histSaldos, null);
			else Lotes.lancamento(lote, dataLcto, cta, are, s.absolute(), histSaldos, null);
		}
		if (r.signum() > 0) Lotes.lancamento(lote, dataLcto, transf, are, r, histPrejuizo, null);
		else if (r.signum() < 0) Lotes.lancamento(lote, dataLcto, are, transf, r.absolute(), histLucro, null);
		Lotes.somaValor(lote, soma.sum(r.absolute()));
	}
}
