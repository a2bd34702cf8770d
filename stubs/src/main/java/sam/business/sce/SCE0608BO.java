// Stand-in for the core library's SCE0608BO (accounting of the stock postings' cost, CPV): the lot (Eb07) with its entries (Eb071).
package sam.business.sce;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab23;
import sam.vo.cgs.Ab59;
import sam.vo.sgc.Eb07;
import sam.vo.sgc.Eb071;

public class SCE0608BO extends ProcessoMultitec {

	/**
	 * Accounts the cost of the movement codes' postings of the period (valores: bc02codmov, mps 0 material or 1 product, valor; the lot's
	 * value was set by the screen, a lot without value gets their sum here). Each code posts by its CPV set-up for the kind (CGS0609:
	 * debit/credit 0 nothing, 2 its fixed account, otherwise the item's account of the sequence, Ab507; its standard history): detalhe 0
	 * (resumida) one entry per debit and credit account, 1 (sintética) one per code, kind and accounts, 2 (analítica) one per posting
	 * naming its item and document. The entries are dated dataLctos and carry the period in the history and the document typed; the
	 * postings of third-party documents count only when custoTerceiros (as the screen listed them).
	 */
	public void contabilizar(Eb07 lote, MultiMap valores, int detalhe, Date dataLctos, Date dataIni, Date dataFim, String docNome, Integer docNum, String docSerie,
			Date docData, String docEmitente, boolean custoTerceiros) throws Exception {
		if (dataLctos == null) throw new ValidacaoException("Necessário informar a data dos lançamentos.");
		if (lote.getEb07valor() == null) {
			Decimal total = new Decimal(0);
			for (int i = 0; i < valores.size(); i++) {
				Decimal v = valores.getValorDecimal(i, "valor");
				if (v != null) total = total.add(v);
			}
			lote.setEb07valor(total);
		}
		if (lote.getEb07data() == null) lote.setEb07data(dataLctos);
		ConsultaSQL sql = new ConsultaSQL();
		if (lote.getEb07id() == null) ProcessoMultitec.factory.getEb07BO().gravarLoteContabil(lote, false, false);
		else sam.business.sgc.Lotes.gravaValor(lote);

		SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
		String periodo = " - PERÍODO " + (dataIni == null ? "" : f.format(dataIni)) + " A " + (dataFim == null ? "" : f.format(dataFim));
		String dono = ConsultaSQL.colunaDono(sam.vo.cgs.Ab50.class, sam.vo.cgs.Ab507.class);
		Map<String, Object[]> lancamentos = new LinkedHashMap<>();
		java.util.Set<String> feitos = new java.util.HashSet<>();
		for (int i = 0; i < valores.size(); i++) {
			verificaCancelamento();
			Long codMov = UtilDAO.toLong(valores.getValueAt(i, "bc02codmov"));
			int mps = UtilDAO.toInteger(valores.getValueAt(i, "mps")) == 0 ? 0 : 1;
			if (codMov == null || !feitos.add(codMov + "/" + mps)) continue;
			Ab59 ab59 = RootDAO.factory.getAb59DAO().get(codMov);
			Integer deb = mps == 0 ? ab59.getAb59matdeb() : ab59.getAb59proddeb(), cred = mps == 0 ? ab59.getAb59matcred() : ab59.getAb59prodcred();
			if ((deb == null || deb == 0) && (cred == null || cred == 0)) continue;
			Ab23 hp = mps == 0 ? ab59.getAb23ByAb59mathp() : ab59.getAb23ByAb59prodhp();
			String historico = (hp != null && hp.getAb23redacao() != null ? hp.getAb23redacao() : ab59.getAb59descr());
			ListResultSet rs = sql.consultar("SELECT bc02id, bc02item, bc02num, bc02custo, ab50codigo, ab15codigo FROM Bc02 INNER JOIN Ab50 ON ab50id = bc02item "
					+ "LEFT JOIN Ab15 ON ab15id = bc02tipo WHERE bc02codmov = :cod AND " + (mps == 0 ? "ab50mps = 0" : "ab50mps <> 0")
					+ " AND bc02data >= :ini AND bc02data <= :fim AND coalesce(bc02custo, 0) > 0" + (custoTerceiros ? "" : " AND bc02tipo3 IS NULL") + " AND "
					+ UtilDAO.whereEmpresa(sam.vo.sce.Bc02.class, "Bc02") + " ORDER BY bc02data, bc02id", "cod", codMov, "ini", dataIni, "fim", dataFim, "empresa",
					RootDAO.idEmpresa(sam.vo.sce.Bc02.class));
			for (int k = 0; k < rs.size(); k++) {
				Long item = UtilDAO.toLong(rs.getObject(k, "bc02item"));
				Ab21 d = conta(sql, dono, deb, mps == 0 ? ab59.getAb59matdebseq() : ab59.getAb59proddebseq(), mps == 0 ? ab59.getAb21ByAb59matfixadeb() : ab59.getAb21ByAb59prodfixadeb(), item);
				Ab21 c = conta(sql, dono, cred, mps == 0 ? ab59.getAb59matcredseq() : ab59.getAb59prodcredseq(), mps == 0 ? ab59.getAb21ByAb59matfixacred() : ab59.getAb21ByAb59prodfixacred(), item);
				if (d == null && c == null) continue;
				String contas = (d == null ? "" : d.getAb21id()) + "/" + (c == null ? "" : c.getAb21id());
				String chave = detalhe == 2 ? "L" + rs.getObject(k, "bc02id") : detalhe == 1 ? codMov + "/" + mps + "/" + contas : contas;
				String hist = detalhe == 2 ? historico + " - ITEM " + rs.getObject(k, "ab50codigo") + (rs.getObject(k, "ab15codigo") == null ? "" : " - " + rs.getObject(k, "ab15codigo")
						+ " " + rs.getObject(k, "bc02num")) : detalhe == 1 ? historico : "SCE - CONTAB. DO CPV";
				Object[] l = lancamentos.get(chave);
				if (l == null) lancamentos.put(chave, l = new Object[] {d, c, new Decimal(0), hist + periodo});
				l[2] = ((Decimal) l[2]).add(UtilDAO.toDecimal(rs.getObject(k, "bc02custo")));
			}
		}
		for (Object[] l : lancamentos.values()) {
			Eb071 e = new Eb071();
			e.setEb07(lote);
			e.setEb071data(dataLctos);
			e.setAb21ByEb071ctadeb((Ab21) l[0]);
			e.setAb21ByEb071ctacred((Ab21) l[1]);
			e.setEb071valor(((Decimal) l[2]).round(2));
			e.setEb071historico((String) l[3]);
			e.setEb071docnome(docNome);
			e.setEb071docnum(docNum);
			e.setEb071docser(docSerie);
			e.setEb071docdata(docData);
			e.setEb071docemit(docEmitente);
			e.setEb071ctacc(0);
			ProcessoMultitec.factory.getEb07BO().gravarLancamentoContabil(e, false, false);
		}
	}

	/** The account of one side: none for option 0, the fixed account for 2, else the item's account of the sequence (Ab507), or the fixed one when it has none. */
	private static Ab21 conta(ConsultaSQL sql, String dono, Integer opcao, Integer seq, Ab21 fixa, Long item) {
		if (opcao == null || opcao == 0) return null;
		if (opcao == 2 || dono == null) return fixa;
		Long id = UtilDAO.toLong(sql.valorDe("SELECT ab21 FROM Ab507 WHERE " + dono + " = :item AND ab507seq = :seq ORDER BY ab507id LIMIT 1", "item", item, "seq", seq));
		return id == null ? fixa : RootDAO.factory.getAb21DAO().get(id);
	}
}
