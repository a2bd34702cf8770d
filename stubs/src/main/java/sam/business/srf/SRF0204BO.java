// Stand-in for the core library's SRF0204BO: records transport documents (CT-e) as documents with one freight item, their origin documents, and their financial document.
package sam.business.srf;

import java.util.Date;
import java.util.Map;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea012;
import sam.vo.srf.Ea09;

public class SRF0204BO extends ProcessoMultitec {

	/**
	 * Each row of cts (the columns SRF0204 builds: number, series, dates, access key, protocol, cost centre, nature, CFOP and CST ids, delivery
	 * date, freight expense flags, municipalities, CT-e type, vlr0-vlr129 and the origin documents ea01ids, id to 0 despatch / 1 redespatch)
	 * becomes a document of the type, entity, calculation parameter, situation and payment condition, with one item of the freight item
	 * carrying the row's values (also the document's values), and one Ea09 per origin document. A number the type already holds for the
	 * entity is refused. When the financial document has a number and installments, each installment becomes a financial document (Da02) of
	 * its type to pay (entry parameter) or to receive (exit), noted with the CT numbers. With a base field (campoBase), each CT's value (the
	 * parameter's SCF value field) is spread over its origin documents in proportion to their base field, into their despatch (CAS
	 * CAMPOFRETE) or redespatch (CAMPOFRETERED) freight field. Each document is saved by Ea01BO.gravarDocumentoIntegrado: integrated (1) in
	 * finance when those financial documents are made here, its other systems at the parameter's states, those on-line integrated in the save.
	 */
	public void gravarConhecimentosTransporte(MultiMap cts, Ab80 ent, Ab18 pcd, Ab50 item, Ab19 sitDoc, Ab31 condPgto, Ab15 tipo, Ab15 tipoScf, Integer numDocScf,
			Date emissaoScf, Date entradaScf, String serieScf, Decimal total, MultiMap parcelamento, String numerosCts, Integer campoBase) throws Exception {
		if (cts == null || cts.size() == 0) throw new ValidacaoException("Não há conhecimentos de transporte a gravar.");
		RootDAO<Ea01> dao = RootDAO.factory.getEa01DAO();
		boolean financeiro = numDocScf != null && numDocScf.intValue() > 0 && parcelamento != null;
		dao.beginTransaction();
		try {
			for (int row = 0; row < cts.size(); row++) {
				Integer num = cts.getValorInteger(row, "ea01num");
				setMensagem("Gravando conhecimento de transporte " + num);
				if (num == null || num.intValue() <= 0) throw new ValidacaoException("Há conhecimento de transporte sem número.");
				if (RootDAO.factory.getEa01DAO().findByTipoNumeroEntidade(tipo.getAb15id(), num, ent.getAb80id()) != null) {
					throw new ValidacaoException("O conhecimento de transporte " + tipo.getAb15codigo() + " número " + num + " já existe para a entidade.");
				}
				Ea01 ct = new Ea01();
				Ea012 dados = ct.getDadosAdicionaisEa012(); // before valoresDeDocumentoNovo, which gives it a new document's flags
				ct.setAa65(VariaveisDoSistemaVO.getInstance().getEmpresaAtiva());
				ct.setAb15ByEa01tipo(tipo);
				ct.setEa01num(num);
				ct.setEa01serie(cts.getValorString(row, "ea01serie"));
				ct.setEa01dtemis(cts.getValorDate(row, "ea01dtemis"));
				ct.setEa01dtes(cts.getValorDate(row, "ea01dtes"));
				ct.setEa01chavenfe(cts.getValorString(row, "ea01chavenfe"));
				ct.setEa01protnfe(cts.getValorString(row, "ea01protnfe"));
				ct.setEa01tpcte(cts.getValorInteger(row, "ea01tpcte"));
				ct.setAb80ByEa01ent(ent);
				ct.setAb18(pcd);
				ct.setEa01oper(pcd.getAb18oper());
				ct.setEa01tipooper(pcd.getAb18tipooper());
				ct.setEa01natoper(pcd.getAb18descr());
				ct.setAb19ByEa01sitdoc(sitDoc);
				ct.setAb31(condPgto);
				ct.setEa01obs1(numerosCts);
				sam.business.scv.Ea01BO.valoresDeDocumentoNovo(ct);

				Ea011 it = new Ea011();
				it.setEa011seq(1);
				it.setAb50(item);
				it.setEa011descr(item.getAa50() == null ? null : item.getAa50().getAa50descr());
				it.setEa011umu(item.getAb50umu());
				it.setAb20((sam.vo.cgs.Ab20) cts.getValueAt(row, "ea011cc"));
				it.setAb40((sam.vo.cgs.Ab40) cts.getValueAt(row, "ea011nat"));
				it.setAb13(porId(sam.vo.cgs.Ab13.class, cts.getValorLong(row, "ea011cfop")));
				it.setAb19ByEa011csticms(porId(Ab19.class, cts.getValorLong(row, "ea011csticms")));
				it.setAb19ByEa011cstpis(porId(Ab19.class, cts.getValorLong(row, "ea011cstpis")));
				it.setAb19ByEa011cstcofins(porId(Ab19.class, cts.getValorLong(row, "ea011cstcofins")));
				it.setEa011dtentrega(cts.getValorDate(row, "ea011dtentrega"));
				for (int i = 0; i < 130; i++) {
					Decimal v = cts.getValorDecimal(row, "vlr" + i);
					it.setValor(i, v == null ? new Decimal(0) : v);
					ct.setValor(i, v == null ? new Decimal(0) : v);
				}
				ct.addToEa011s(it);

				dados.setEa012despfrete(cts.getValorInteger(row, "ea012despfrete"));
				dados.setEa012despfretered(cts.getValorInteger(row, "ea012despfretered"));
				dados.setAa601ByEa012emunicipio(porId(sam.vo.cas.Aa601.class, cts.getValorLong(row, "ea012emunicipio")));
				dados.setAa601ByEa012smunicipio(porId(sam.vo.cas.Aa601.class, cts.getValorLong(row, "ea012smunicipio")));
				sam.business.scv.Ea01BO.gravarDocumentoIntegrado(ct, false, financeiro, false, false, false);

				Map origens = (Map) cts.getValueAt(row, "ea01ids");
				if (origens != null) {
					for (Object id : origens.keySet()) {
						Ea09 ea09 = new Ea09();
						ea09.setEa01ByEa09ct(ct);
						ea09.setEa01ByEa09doc(RootDAO.factory.getEa01DAO().get((Long) id));
						ea09.setEa09ctrl((Integer) origens.get(id));
						dao.saveOrUpdate(ea09);
					}
				}
				if (origens != null && campoBase != null) ratearFrete(ct.getValor(pcd.getAb18cpovlrscf() == null ? 0 : pcd.getAb18cpovlrscf()), origens, campoBase);
			}

			if (financeiro) {
				if (tipoScf == null) throw new ValidacaoException("Necessário informar o tipo do documento financeiro.");
				for (int p = 0; p < parcelamento.size(); p++) {
					setMensagem("Gravando documento financeiro " + numDocScf + " parcela " + (p + 1));
					Da02 da02 = new Da02();
					da02.setAa65(VariaveisDoSistemaVO.getInstance().getEmpresaAtiva());
					da02.setDa02rp(pcd.getAb18oper() != null && pcd.getAb18oper().intValue() == 1 ? 0 : 1);
					da02.setDa02prev(0);
					da02.setAb15(tipoScf);
					da02.setDa02num(numDocScf);
					da02.setDa02serie(serieScf);
					da02.setDa02parcela(parcelamento.getValueAt(p, "numero") == null ? null : String.valueOf(parcelamento.getValueAt(p, "numero")));
					da02.setAb80ByDa02ent(ent);
					da02.setDa02dtemis(emissaoScf);
					da02.setDa02dtlcto(entradaScf == null ? emissaoScf : entradaScf);
					da02.setDa02dtvcton(parcelamento.getValorDate(p, "dtVctoNominal"));
					da02.setDa02dtvctor(parcelamento.getValorDate(p, "dtVctoReal"));
					da02.setDa02valor(parcelamento.getValorDecimal(p, "vlrParcela"));
					da02.setDa02multa(parcelamento.getValorDecimal(p, "multa"));
					da02.setDa02juros(parcelamento.getValorDecimal(p, "juros"));
					da02.setDa02encargos(parcelamento.getValorDecimal(p, "encargos"));
					da02.setDa02desconto(parcelamento.getValorDecimal(p, "desconto"));
					da02.setDa02dtlimdesc(parcelamento.getValorDate(p, "dtLimiteConcDesc"));
					String obs = parcelamento.getValorString(p, "obs");
					da02.setDa02obs(obs == null ? numerosCts : obs + " " + numerosCts);
					new sam.business.scf.Da02BO().gravaDocumentoFinanceiro(da02);
				}
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}

	private static <E extends sam.types.EntidadeMultitec> E porId(Class<E> classe, Long id) {
		if (id == null) return null;
		return new sam.business.kernel.ConsultaSQL().unicoDe(classe, "WHERE " + classe.getSimpleName().toLowerCase() + "id = :id", "id", id);
	}

	/** The freight spread over the origin documents (id to 0 despatch / 1 redespatch) by their value field campoBase; the last one takes what rounding leaves. */
	static void ratearFrete(Decimal frete, Map origens, int campoBase) {
		RootDAO<Ea01> dao = RootDAO.factory.getEa01DAO();
		java.util.List<Ea01> docs = new java.util.ArrayList<>();
		java.math.BigDecimal base = java.math.BigDecimal.ZERO;
		for (Object id : origens.keySet()) {
			Ea01 d = dao.get((Long) id);
			docs.add(d);
			if (d.getValor(campoBase) != null) base = base.add(d.getValor(campoBase));
		}
		Decimal campoDesp = RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPOFRETE", "CAS"), campoRed = RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPOFRETERED", "CAS");
		java.math.BigDecimal resto = frete == null ? java.math.BigDecimal.ZERO : frete;
		for (int i = 0; i < docs.size(); i++) {
			Ea01 d = docs.get(i);
			java.math.BigDecimal v = d.getValor(campoBase) == null ? java.math.BigDecimal.ZERO : d.getValor(campoBase);
			java.math.BigDecimal parte = i == docs.size() - 1 ? resto : base.signum() == 0 ? java.math.BigDecimal.ZERO : frete.multiply(v).divide(base, 2, java.math.RoundingMode.HALF_UP);
			resto = resto.subtract(parte);
			Decimal campo = Integer.valueOf(1).equals(origens.get(d.getEa01id())) ? campoRed : campoDesp;
			if (campo == null) continue;
			d.setValor(campo.intValue(), new Decimal(parte));
			dao.saveOrUpdate(d);
		}
	}
}
