// Stand-in for the core library's SMR0304BO (return of assets from technical assistance): the return document and the return on the send entry.
package sam.business.smr;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.business.sce.Bc02BO;
import sam.business.scf.Da02BO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab25;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab59;
import sam.vo.cgs.Ab80;
import sam.vo.sce.Bc02;
import sam.vo.scf.Da02;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;
import sam.vo.smr.Be10;
import sam.vo.smr.Be101;

public class SMR0304BO extends ProcessoMultitec {

	/**
	 * Records the return of the asset: with a PCD, a return document of the PCD's document type (next number, the PCD's operation) from
	 * the entity, issued on the return date, with one item (the item given) of quantity 1 and the value, saved with its effects (efeitos), the item
	 * entering stock at the cost its remittance's exit took it out at (custoDaRemessa); the send entry
	 * (be101, or a new entry of the asset when the asset was not sent) gets the return date, warranty, justification, value and the
	 * return document's type and number.
	 */
	public void gerarDocumentos(Ab25 ab25, Ab50 item, Ab18 pcd, Ab80 entidade, Date garantia, Date retorno, Decimal valor, Be101 be101, String justificativa)
			throws Exception {
		if (ab25 == null) throw new ValidacaoException("Necessário informar o bem.");
		if (retorno == null) throw new ValidacaoException("Necessário informar a data de entrada/retorno.");
		verificaCancelamento();
		setMensagem("Gravando retorno do bem " + ab25.getAb25codigo());
		ConsultaSQL sql = new ConsultaSQL();
		sql.beginTransaction();
		try {
			Ea01 doc = documento(pcd, item, entidade, retorno, valor, justificativa);
			Be101 ret = be101 == null ? null : sql.unicoDe(Be101.class, "WHERE be101id = :id", "id", be101.getBe101id());
			if (doc != null) efeitos(doc, item, valor, custoDaRemessa(sql, ret, item));
			Be10 be10 = null;
			if (ret == null) {
				be10 = be10DoBem(sql, ab25);
				ret = new Be101();
				ret.setAb80(entidade);
				be10.addToBe101s(ret);
			}
			ret.setBe101dtret(retorno);
			ret.setBe101dtgarantia(garantia);
			ret.setBe101just(justificativa);
			ret.setBe101retvalor(valor);
			if (doc != null) {
				ret.setAb15ByBe101rettipo(doc.getAb15ByEa01tipo());
				ret.setBe101retnum(doc.getEa01num());
			}
			sql.saveOrUpdate(be10 != null ? be10 : ret);
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	/**
	 * A new document of the PCD's document type and operation for the entity, with the item: quantity 1 in the CAS fields CAMPODOCQTDE and
	 * CAMPOQTDESCE, the value as unit value (CAMPODOCUNIT), total (CAMPODOCTOTAL) and in the PCD's financial field; null without a PCD.
	 */
	static Ea01 documento(Ab18 pcd, Ab50 item, Ab80 entidade, Date data, Decimal valor, String obs) throws ValidacaoException {
		if (pcd == null) return null;
		if (pcd.getAb15ByAb18doctipo() == null) throw new ValidacaoException("O PCD " + pcd.getAb18codigo() + " não tem tipo de documento.");
		int campo = pcd.getAb18cpovlrscf() == null ? 0 : pcd.getAb18cpovlrscf();
		Ea01 doc = new Ea01();
		doc.setAa65((Aa65) RootDAO.empresaDaSessao(Ea01.class));
		doc.setAb15ByEa01tipo(pcd.getAb15ByAb18doctipo());
		doc.setEa01num(RootDAO.factory.getEa01DAO().findNextNumLctoByTipoDocAndEcfSerie(pcd.getAb15ByAb18doctipo().getAb15id(), "0"));
		doc.setAb80ByEa01ent(entidade);
		doc.setAb18(pcd);
		doc.setEa01oper(pcd.getAb18oper());
		doc.setEa01tipooper(pcd.getAb18tipooper());
		doc.setEa01dtemis(data);
		doc.setEa01dtes(data);
		doc.setEa01obs1(obs);
		sam.business.scv.Ea01BO.valoresDeDocumentoNovo(doc);
		if (item != null) {
			Ea011 it = new Ea011();
			it.setEa011seq(1);
			it.setAb50(item);
			it.setEa011descr(item.getAa50() == null ? null : item.getAa50().getAa50na());
			it.setEa011umu(item.getAb50umu());
			doc.addToEa011s(it);
		}
		Object[] campos = {"CAMPODOCQTDE", new Decimal(1), "CAMPOQTDESCE", new Decimal(1), "CAMPODOCUNIT", valor, "CAMPODOCTOTAL", valor};
		for (int c = 0; c < campos.length; c += 2) {
			Decimal n = RootDAO.factory.getAb01DAO().findOneDecimalByCcp((String) campos[c], "CAS");
			if (n == null) continue;
			doc.setValor(n.intValue(), (Decimal) campos[c + 1]);
			for (Ea011 it : doc.getEa011s()) it.setValor(n.intValue(), (Decimal) campos[c + 1]);
		}
		doc.setValor(campo, valor);
		for (Ea011 it : doc.getEa011s()) it.setValor(campo, valor);
		return doc;
	}

	/**
	 * Saves the document (Ea01BO.gravarDocumentoIntegrado: integrated (1) in the stock and finance it posts here, the other systems at the PCD's
	 * states, those on-line integrated in the save) and its effects: a stock movement of the item (Bc02BO) under the PCD's exit code (ab18codmovs) when the PCD's operation
	 * is an exit (1), else its entry code (ab18codmove), in the status and local of the PCD's fixed movement (ab18stat, ab18local), quantity 1
	 * at the cost given (an exit leaves at the average price), on the document's date; and, when the PCD names a
	 * financial code (ab18codlctscf), a financial document (Da02BO) of the value due on the issue date, receivable on an exit and payable
	 * on an entry. A PCD without the code has no such effect.
	 */
	static void efeitos(Ea01 doc, Ab50 item, Decimal valor, Decimal custo) throws Exception {
		Ab18 pcd = doc.getAb18();
		boolean saida = Integer.valueOf(1).equals(pcd.getAb18oper());
		Ab59 cod = saida ? pcd.getAb59ByAb18codmovs() : pcd.getAb59ByAb18codmove();
		boolean estoque = item != null && cod != null, financeiro = pcd.getAb49ByAb18codlctscf() != null;
		sam.business.scv.Ea01BO.gravarDocumentoIntegrado(doc, estoque, financeiro, false, false, false);
		if (estoque) {
			Bc02BO bc02BO = new Bc02BO();
			Bc02 bc02 = new Bc02();
			bc02.setAb50ByBc02item(item);
			bc02.setAb59(cod);
			bc02.setBc02mov(cod.getAb59mov());
			bc02.setAb54(pcd.getAb54ByAb18stat());
			bc02.setAb19(pcd.getAb19ByAb18local());
			bc02.setBc02qt(new Decimal(1));
			bc02.setBc02custo(custo);
			bc02.setBc02data(bc02BO.confirmarDataLancamento(doc.getEa01dtes())[item.getAb50mps() != null && item.getAb50mps() != 0 ? 1 : 0]);
			bc02.setBc02dtemis(doc.getEa01dtemis());
			bc02.setAb15ByBc02tipo(doc.getAb15ByEa01tipo());
			bc02.setBc02num(doc.getEa01num());
			bc02.setAb80ByBc02ent(doc.getAb80ByEa01ent());
			bc02BO.gravarMovimento(bc02);
		}
		if (!financeiro) return;
		Da02 da02 = new Da02();
		da02.setAa65(doc.getAa65());
		da02.setAb80ByDa02ent(doc.getAb80ByEa01ent());
		da02.setAb15(doc.getAb15ByEa01tipo());
		da02.setDa02num(doc.getEa01num());
		da02.setDa02parcela("1/1");
		da02.setAb49(pcd.getAb49ByAb18codlctscf());
		da02.setDa02dtemis(doc.getEa01dtemis());
		da02.setDa02dtlcto(doc.getEa01dtemis());
		da02.setDa02dtvctoo(doc.getEa01dtemis());
		da02.setDa02dtvcton(doc.getEa01dtemis());
		da02.setDa02valor(valor);
		da02.setDa02rp(saida ? 0 : 1);
		new Da02BO().gravaDocumentoFinanceiro(da02);
	}

	/** The unit cost at which the send's remittance (its type and number, to the send's entity) took the item out of stock; without that exit, the item's average price. */
	static Decimal custoDaRemessa(ConsultaSQL sql, Be101 envio, Ab50 item) {
		if (item == null) return null;
		if (envio == null) return Bc02BO.custoDaSaida(sql, item.getAb50id(), null, null, null);
		return Bc02BO.custoDaSaida(sql, item.getAb50id(), envio.getAb15ByBe101remtipo() == null ? null : envio.getAb15ByBe101remtipo().getAb15id(), envio.getBe101remnum(),
				envio.getAb80() == null ? null : envio.getAb80().getAb80id());
	}

	/** The asset's technical assistance record (Be10) of the active company, new when it has none. */
	static Be10 be10DoBem(ConsultaSQL sql, Ab25 ab25) {
		Be10 be10 = sql.unicoDe(Be10.class, "WHERE be10bem = :bem" + RootDAO.getWhereEmpresa("AND", Be10.class, null) + " ORDER BY be10id", "bem", ab25.getAb25id());
		if (be10 == null) {
			be10 = new Be10();
			be10.setAa65((Aa65) RootDAO.empresaDaSessao(Be10.class));
			be10.setAb25(ab25);
		}
		return be10;
	}
}
