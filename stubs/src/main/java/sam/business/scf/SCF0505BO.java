// Stand-in for the core library's SCF0505BO: joins open documents into one new document per entity (and business unit when asked), with their summed value and apportionments; the joined ones are deleted or settled.
package sam.business.scf;

import java.util.*;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.*;
import sam.vo.scf.*;

public class SCF0505BO extends ProcessoMultitec {

	/**
	 * The documents of the ids grouped by entity (all under ent when given) and, with agrupUN, by business unit; each group whose total reaches vlrMinimo
	 * gives a new document (not saved) of the data given (its bank ab45 too), numbered as the group's lowest number, due on dtvcton (else the group's last due date), with
	 * the fine and interest rates applied to the total and the groups' cost centre and nature apportionments summed.
	 */
	public Map<Da02, List<Da02>> jungirDocumentos(List<Long> ids, boolean receber, Ab49 codlct, String descr, Ab15 tipo, Ab45 ab45, Ab02 portador, Ab19 operacao,
			Ab80 ent, Date dtemis, Date dtvcton, Date dtLimDesc, Decimal txMulta, Decimal txJuros, Decimal vlrMinimo, boolean agrupUN, boolean excDocJungidos,
			Ab49 codlctAtu, String descrAtu, Ab15 tipoAtu, Ab02 portadorAtu, Ab19 operacaoAtu, Date dtBxPgtoAtu) throws Exception {
		if (ids == null || ids.isEmpty()) throw new ValidacaoException("Necessário informar os documentos.");
		if (codlct == null) throw new ValidacaoException("Necessário informar o código de lançamento financeiro.");
		if (tipo == null) throw new ValidacaoException("Necessário informar o tipo de documento.");
		Map<String, List<Da02>> grupos = new LinkedHashMap<String, List<Da02>>();
		for (Long id : ids) {
			verificaCancelamento();
			Da02 d = RootDAO.factory.getDa02DAO().get(id);
			if (d == null) continue;
			Ab80 e = ent != null ? ent : d.getAb80ByDa02ent();
			String chave = (e == null ? "" : e.getAb80id()) + "/" + (agrupUN && d.getAb36() != null ? d.getAb36().getAb36id() : "");
			if (!grupos.containsKey(chave)) grupos.put(chave, new ArrayList<Da02>());
			grupos.get(chave).add(d);
		}
		Map<Da02, List<Da02>> mapa = new LinkedHashMap<Da02, List<Da02>>();
		for (List<Da02> docs : grupos.values()) {
			Decimal total = new Decimal(0);
			Date ultimoVcto = null;
			Integer numero = null;
			Map<Ab20, Decimal> centros = new LinkedHashMap<Ab20, Decimal>();
			Map<Ab20, Map<Ab40, Decimal>> naturezas = new LinkedHashMap<Ab20, Map<Ab40, Decimal>>();
			for (Da02 d : docs) {
				total = total.sum(d.getDa02valor() == null ? new Decimal(0) : d.getDa02valor());
				if (d.getDa02dtvcton() != null && (ultimoVcto == null || d.getDa02dtvcton().after(ultimoVcto))) ultimoVcto = d.getDa02dtvcton();
				if (d.getDa02num() != null && (numero == null || d.getDa02num() < numero)) numero = d.getDa02num();
				if (d.getDa021s() == null) continue;
				for (Da021 cc : d.getDa021s()) {
					centros.put(cc.getAb20(), soma(centros.get(cc.getAb20()), cc.getDa021valor()));
					if (!naturezas.containsKey(cc.getAb20())) naturezas.put(cc.getAb20(), new LinkedHashMap<Ab40, Decimal>());
					if (cc.getDa0211s() != null) for (Da0211 n : cc.getDa0211s()) naturezas.get(cc.getAb20()).put(n.getAb40(), soma(naturezas.get(cc.getAb20()).get(n.getAb40()), n.getDa0211valor()));
				}
			}
			if (vlrMinimo != null && total.compareTo(vlrMinimo) < 0) continue;
			Da02 primeiro = docs.get(0);
			Da02 novo = new Da02();
			novo.setDa021s(new LinkedHashSet<Da021>());
			novo.setAa65(primeiro.getAa65());
			novo.setDa02rp(Integer.valueOf(receber ? 0 : 1));
			novo.setAb80ByDa02ent(ent != null ? ent : primeiro.getAb80ByDa02ent());
			novo.setAb15(tipo);
			novo.setAb49(codlct);
			novo.setDa02descr(descr);
			novo.setAb02(portador);
			novo.setAb19(operacao);
			novo.setAb45(ab45);
			novo.setAb36(primeiro.getAb36());
			novo.setDa02num(numero == null ? Integer.valueOf(0) : numero);
			novo.setDa02parcela("1/1");
			novo.setDa02prev(Integer.valueOf(0));
			novo.setDa02quita(Integer.valueOf(0));
			novo.setDa02dtemis(dtemis == null ? SCFFiltro.inicioDia(new Date()) : dtemis);
			novo.setDa02dtlcto(novo.getDa02dtemis());
			novo.setDa02dtvcton(dtvcton != null ? dtvcton : ultimoVcto);
			novo.setDa02dtvctor(novo.getDa02dtvcton());
			novo.setDa02dtlimdesc(dtLimDesc);
			novo.setDa02valor(total);
			novo.setDa02multa(taxa(total, txMulta));
			novo.setDa02juros(taxa(total, txJuros));
			novo.setDa02obs("Junção de " + docs.size() + " documento(s).");
			for (Map.Entry<Ab20, Decimal> cc : centros.entrySet()) {
				Da021 da021 = new Da021();
				da021.comporEntidade(novo, cc.getKey(), cc.getValue());
				for (Map.Entry<Ab40, Decimal> n : naturezas.get(cc.getKey()).entrySet()) new Da0211().comporEntidade(da021, n.getKey(), n.getValue());
			}
			mapa.put(novo, docs);
		}
		return mapa;
	}

	/**
	 * Saves the new documents; the joined ones are deleted (excDocJungidos) or settled on dtBxPgto with what is given for them (posting code, description,
	 * type, bearer, operation). The ids of the new documents.
	 */
	public Set<Long> gravarDocumentosJungidos(Map<Da02, List<Da02>> map, boolean receber, boolean excDocJungidos, Ab49 codlctAtu, String descrAtu, Ab15 tipoAtu,
			Ab02 portadorAtu, Ab19 operacaoAtu, Date dtBxPgto) throws Exception {
		if (map == null || map.isEmpty()) throw new ValidacaoException("Necessário gerar os documentos jungidos.");
		if (!excDocJungidos && dtBxPgto == null) throw new ValidacaoException("Necessário informar a data de baixa dos documentos jungidos.");
		Set<Long> gerados = new LinkedHashSet<Long>();
		Da02BO bo = new Da02BO();
		for (Map.Entry<Da02, List<Da02>> e : map.entrySet()) {
			verificaCancelamento();
			bo.gravaDocumentoFinanceiro(e.getKey());
			gerados.add(e.getKey().getDa02id());
			for (Da02 d0 : e.getValue()) {
				Da02 d = RootDAO.factory.getDa02DAO().get(d0.getDa02id());
				if (d == null) continue;
				SCFDocumentos.validaBloqueio(d.getDa02dtemis());
				if (excDocJungidos) {
					SCFDocumentos.excluir(d.getDa02id());
					continue;
				}
				d.setDa02dtpgto(dtBxPgto);
				d.setDa02dtbaixa(dtBxPgto);
				d.setDa02liquidoq(d.getDa02valor());
				d.setDa02valorq(d.getDa02valor());
				d.setDa02quita(Integer.valueOf(1));
				d.setDa02multaq(new Decimal(0));
				d.setDa02jurosq(new Decimal(0));
				d.setDa02encargosq(new Decimal(0));
				d.setDa02descontoq(new Decimal(0));
				if (codlctAtu != null) d.setAb49(codlctAtu);
				if (descrAtu != null) d.setDa02descr(descrAtu);
				if (tipoAtu != null) d.setAb15(tipoAtu);
				if (portadorAtu != null) d.setAb02(portadorAtu);
				if (operacaoAtu != null) d.setAb19(operacaoAtu);
				RootDAO.factory.getDa02DAO().saveOrUpdate(d);
			}
		}
		return gerados;
	}

	private static Decimal soma(Decimal a, Decimal b) {
		return (a == null ? new Decimal(0) : a).sum(b == null ? new Decimal(0) : b);
	}

	private static Decimal taxa(Decimal total, Decimal tx) {
		if (tx == null || tx.signum() == 0) return new Decimal(0);
		return new Decimal(total.multiply(tx).divide(new java.math.BigDecimal(100), 2, java.math.RoundingMode.HALF_UP).toString());
	}
}
