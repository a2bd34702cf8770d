// Stand-in for the core library's SCN0801BO (business units: generation of the documents of the entries of the units).
package sam.business.scn;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab31;
import sam.vo.scn.Db10;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;

public class SCN0801BO extends ProcessoMultitec {

	/**
	 * One document per entity of the entries (Db10, not from the point of sale) of the units and entities in the ranges and in the
	 * period: of the calculation parameter's document type, with the payment condition and the dates given, one item per entry
	 * (quantity, unit price and total less discount plus surcharge in the CAMPODOCQTDE, CAMPODOCUNIT and CAMPODOCTOTAL value fields), the
	 * items' sum in the document's CAMPODOCTOTAL and CAMPOTOTALGERAL fields and its instalments by the payment condition (Ea01BO.parcelamento).
	 * Each document is saved as the other documents are (Ea01BO.gravarDadosSistemasIntegrados): the systems its calculation parameter puts
	 * on-line (stock, finance, ...) are integrated with it. The entries billed are deleted, so a new run does not bill them again.
	 */
	public void gerarDocumentos(ParametrosWhere whereAb36, ParametrosWhere whereAb80, Ab18 ab18, Ab31 ab31, Date dataIni, Date dataFim, Date dtEmis, Date dtES) throws Exception {
		if (ab18 == null) throw new ValidacaoException("Necessário informar o parâmetro de cálculo.");
		if (ab18.getAb15ByAb18doctipo() == null) throw new ValidacaoException("O parâmetro de cálculo não possui tipo de documento.");
		if (dtEmis == null) throw new ValidacaoException("Necessário informar a data de emissão.");
		FiltroSQL f = new FiltroSQL("SELECT db10id, db10ent, db10item, db10qt, db10unit, db10total, db10desc, db10acresc, aa50na, ab50umu FROM Db10 INNER JOIN Ab36 ON ab36id = db10un "
				+ "INNER JOIN Ab80 ab80 ON ab80.ab80id = db10ent LEFT JOIN Aa80 ON aa80id = ab80.ab80ent INNER JOIN Ab50 ON ab50id = db10item INNER JOIN Aa50 ON aa50id = ab50item "
				+ "WHERE COALESCE(db10spv, 0) = 0" + RootDAO.getWherePadrao("AND", Db10.class, null)).e(whereAb36).e(whereAb80);
		if (dataIni != null) f.e("CAST(db10data AS date) >= CAST(:di AS date)", "di", dataIni);
		if (dataFim != null) f.e("CAST(db10data AS date) <= CAST(:df AS date)", "df", dataFim);
		ListResultSet rs = new ConsultaSQL().consultar(f.mais("ORDER BY ab80.ab80codigo, db10data, db10lct").getSql(), f.getParametros());
		if (rs.size() == 0) throw new ValidacaoException("Não foram encontrados lançamentos para gerar documentos.");
		int cQt = campo("CAMPODOCQTDE", 0), cUnit = campo("CAMPODOCUNIT", 2), cTotal = campo("CAMPODOCTOTAL", 3), cGeral = campo("CAMPOTOTALGERAL", 0);
		RootDAO<Ea01> dao = RootDAO.factory.getEa01DAO();
		dao.beginTransaction();
		try {
			Map<Long, Ea01> docs = new LinkedHashMap<>();
			for (int i = 0; i < rs.size(); i++) {
				Long ent = rs.getLong(i, "db10ent");
				Ea01 doc = docs.get(ent);
				if (doc == null) {
					doc = new Ea01();
					doc.setAa65(getVariaveisDoSistema().getEmpresaAtiva());
					doc.setAb15ByEa01tipo(ab18.getAb15ByAb18doctipo());
					doc.setEa01num(RootDAO.factory.getEa01DAO().findNextNumLctoByTipoDocAndEcfSerie(ab18.getAb15ByAb18doctipo().getAb15id(), "0") + docs.size());
					doc.setAb80ByEa01ent(RootDAO.factory.getAb80DAO().get(ent));
					doc.setAb18(ab18);
					doc.setAb31(ab31);
					doc.setEa01oper(1);
					doc.setEa01tipooper(ab18.getAb18tipooper());
					doc.setEa01dtemis(dtEmis);
					doc.setEa01dtes(dtES);
					sam.business.scv.Ea01BO.valoresDeDocumentoNovo(doc);
					docs.put(ent, doc);
				}
				Ea011 it = new Ea011();
				it.setEa011seq(doc.getEa011s().size() + 1);
				it.setAb50(RootDAO.factory.getAb50DAO().get(rs.getLong(i, "db10item")));
				it.setEa011descr(rs.getString(i, "aa50na"));
				it.setEa011umu(rs.getString(i, "ab50umu"));
				it.setValor(cQt, rs.getDecimal(i, "db10qt"));
				it.setValor(cUnit, rs.getDecimal(i, "db10unit"));
				Decimal total = nz(rs.getDecimal(i, "db10total")).subtract(nz(rs.getDecimal(i, "db10desc"))).sum(nz(rs.getDecimal(i, "db10acresc")));
				it.setValor(cTotal, total);
				doc.addToEa011s(it);
				doc.setValor(cTotal, nz(doc.getValor(cTotal)).sum(total));
			}
			sam.business.scv.Ea01BO ea01BO = ProcessoMultitec.factory.getEa01BO();
			for (Ea01 doc : docs.values()) {
				doc.setValor(cGeral, doc.getValor(cTotal));
				if (ab31 != null) {
					sam.kernel.util.MultiMap p = ea01BO.parcelamento(ab31.getAb31id(), 1, false, dtEmis, dtES, dtEmis, doc.getValor(cTotal), doc.getValor(cTotal), null, null, null, 0, 0,
							new Decimal(0), 0, new Decimal(0), 0, new Decimal(0), new Decimal(0), null, 0, null);
					for (int k = 0; k < p.size(); k++) {
						sam.vo.srf.Ea013 e = new sam.vo.srf.Ea013();
						e.setEa013parcela(p.getValorInteger(k, "numero"));
						e.setEa013dtvcton(p.getValorDate(k, "dtVctoNominal"));
						e.setEa013dtvctor(p.getValorDate(k, "dtVctoReal"));
						e.setEa013valor(p.getValorDecimal(k, "vlrParcela"));
						e.setEa013desconto(p.getValorDecimal(k, "desconto"));
						e.setEa013docfinanc(p.getValorInteger(k, "criacaoDocFin"));
						doc.addToEa013s(e);
					}
					ea01BO.definirNomeParcela(doc);
				}
				ea01BO.gravarDadosSistemasIntegrados(doc, "i", null, null, null, null, false, "SCN0801", true, true, true, true, true);
			}
			for (int i = 0; i < rs.size(); i++) RootDAO.factory.getDb10DAO().delete(RootDAO.factory.getDb10DAO().get(rs.getLong(i, "db10id")));
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}

	private static Decimal nz(Decimal d) {
		return d == null ? new Decimal(0) : d;
	}

	private static int campo(String parametro, int padrao) {
		Decimal d = RootDAO.factory.getAb01DAO().findOneDecimalByCcp(parametro, "CAS");
		return d == null ? padrao : d.intValue();
	}
}
