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

	public void iniciarContabilizar(Eb07 lote, ListResultSet resultados, Ab21 are, Ab21 transf, Decimal saldo, String histSaldos, String histLucro, String histPrejuizo,
			Date dataLcto, Date dataProx, Date dataBloq, Date dataUlt, String ctaProvisoria, Object comporHistorico) throws Exception {
		if (are == null || transf == null) throw new ValidacaoException("Necessário informar as contas de apuração e de transferência.");
		if (dataLcto == null) throw new ValidacaoException("Necessário informar a data dos lançamentos.");
		lote = Lotes.lote(lote, lote == null ? "ARE" : lote.getEb07lote(), dataLcto, "SGC1102");
		Decimal soma = new Decimal(0);
		for (int i = 0; i < resultados.size(); i++) {
			Decimal s = Contabilidade.dec(resultados.getObject(i, "deb")).subtract(Contabilidade.dec(resultados.getObject(i, "cred")));
			if (s.signum() == 0) continue;
			Ab21 cta = RootDAO.factory.getAb21DAO().get(resultados.getLong(i, "ab21id"));
			if (s.signum() > 0) Lotes.lancamento(lote, dataLcto, are, cta, s, histSaldos, null);
			else Lotes.lancamento(lote, dataLcto, cta, are, s.absolute(), histSaldos, null);
			soma = soma.sum(s.absolute());
		}
		Decimal r = saldo == null ? new Decimal(0) : saldo;
		if (r.signum() > 0) Lotes.lancamento(lote, dataLcto, transf, are, r, histPrejuizo, null);
		else if (r.signum() < 0) Lotes.lancamento(lote, dataLcto, are, transf, r.absolute(), histLucro, null);
		Lotes.somaValor(lote, soma.sum(r.absolute()));
	}
}
