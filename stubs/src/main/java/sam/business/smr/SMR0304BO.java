// Stand-in for the core library's SMR0304BO (return of assets from technical assistance): the return document and the return on the send entry.
package sam.business.smr;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab25;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;
import sam.vo.smr.Be10;
import sam.vo.smr.Be101;

public class SMR0304BO extends ProcessoMultitec {

	/**
	 * Records the return of the asset: with a PCD, a return document of the PCD's document type (next number, the PCD's operation) from
	 * the entity, issued on the return date, with one item (the item given) whose value field of the PCD holds the value; the send entry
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
			if (doc != null) sql.saveOrUpdate(doc);
			Be101 ret = be101 == null ? null : sql.unicoDe(Be101.class, "WHERE be101id = :id", "id", be101.getBe101id());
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

	/** A new document of the PCD's document type and operation for the entity, with the item and value; null without a PCD. */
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
		if (item != null) {
			Ea011 it = new Ea011();
			it.setEa011seq(1);
			it.setAb50(item);
			it.setEa011descr(item.getAa50() == null ? null : item.getAa50().getAa50na());
			it.setEa011umu(item.getAb50umu());
			it.setValor(campo, valor);
			doc.addToEa011s(it);
		}
		doc.setValor(campo, valor);
		return doc;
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
