// Stand-in for the core library's Da30BO: the contracts (Da30): their due dates in a period, from the days of the month (da30diavcto), months (da30mesvcto) and week days (da30semvcto, 1 Sunday .. 7 Saturday) they name.
package sam.business.scf;

import java.util.*;
import java.util.Calendar;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.*;
import sam.vo.cgs.*;
import sam.vo.scf.*;

public class Da30BO extends ProcessoMultitec {
	/**
	 * One row per contract not rescinded (to receive 0, to pay 1, both 2) and due date in the period, keyed "code/time of the new due date":
	 * da30, emissao, vctoOrigem, novoVcto (moved to Monday when asked), valor (the contract's value) and motivo (why it is not to be generated:
	 * outside the contract's validity, or a document of the contract already due that day when checked).
	 */
	public MultiKeyMap gerarVencimentos(ParametrosWhere whereDa30, Date ini, Date fim, int recPag, boolean altVctoParaSegunda, boolean verificarGerados, boolean verificarVigencia) throws Exception {
		if (ini == null || fim == null) throw new ValidacaoException("Necessário informar o período.");
		SCFFiltro.validaPeriodo(ini, fim);
		MultiKeyMap mapa = new MultiKeyMap("da30, emissao, vctoOrigem, novoVcto, valor, motivo");
		SCFFiltro f = SCFFiltro.contratos(false).add(whereDa30);
		if (recPag == 0 || recPag == 1) f.add("COALESCE(Da30.da30tipo, 0) = :scftipo", "scftipo", Integer.valueOf(recPag));
		for (Map<String, Object> l : f.linhas("Da30.da30id", SCFFiltro.FROM_DA30, "ORDER BY Da30.da30codigo")) {
			Da30 c = RootDAO.factory.getDa30DAO().get((Long) l.get("da30id"));
			Set<Integer> dias = numeros(c.getDa30diavcto()), meses = numeros(c.getDa30mesvcto()), semana = numeros(c.getDa30semvcto());
			if (dias.isEmpty() && semana.isEmpty() && c.getDa30dti() != null) {
				Calendar d = Calendar.getInstance();
				d.setTime(c.getDa30dti());
				dias.add(d.get(Calendar.DAY_OF_MONTH));
			}
			Calendar d = Calendar.getInstance();
			d.setTime(SCFFiltro.inicioDia(ini));
			while (!d.getTime().after(fim)) {
				verificaCancelamento();
				boolean vence = (meses.isEmpty() || meses.contains(d.get(Calendar.MONTH) + 1))
						&& (dias.contains(d.get(Calendar.DAY_OF_MONTH)) || semana.contains(d.get(Calendar.DAY_OF_WEEK)));
				if (vence) {
					Date vcto = d.getTime();
					Date novo = altVctoParaSegunda ? SCFFiltro.segundaSeFimDeSemana(vcto) : vcto;
					String chave = c.getDa30codigo() + "/" + novo.getTime();
					mapa.put(chave, "da30", c);
					mapa.put(chave, "emissao", SCFFiltro.inicioDia(new Date()));
					mapa.put(chave, "vctoOrigem", vcto);
					mapa.put(chave, "novoVcto", novo);
					mapa.put(chave, "valor", c.getDa30valor());
					String motivo = null;
					if (verificarVigencia && ((c.getDa30dti() != null && vcto.before(SCFFiltro.inicioDia(c.getDa30dti()))) || (c.getDa30dtf() != null && vcto.after(c.getDa30dtf()))))
						motivo = "Vencimento fora da vigência do contrato.";
					if (motivo == null && verificarGerados && existeDocumento(c, novo)) motivo = "Documento já gerado para este vencimento.";
					mapa.put(chave, "motivo", motivo);
				}
				d.add(Calendar.DAY_OF_MONTH, 1);
			}
		}
		return mapa;
	}

	/** A document of the contract's entity with the contract's code in its description (as SCF5013 writes it) due that day. */
	private static boolean existeDocumento(Da30 c, Date vcto) {
		Object n = new ConsultaSQL().valorDe("SELECT COUNT(*) FROM Da02 WHERE da02ent = :ent AND da02descremis = :cod AND da02dtvctor >= :d AND da02dtvctor < :d2",
				"ent", c.getAb80() == null ? null : c.getAb80().getAb80id(), "cod", "Contrato " + c.getDa30codigo(), "d", SCFFiltro.inicioDia(vcto), "d2", SCFFiltro.diaSeguinte(vcto));
		return n != null && ((Number) n).intValue() > 0;
	}

	private static Set<Integer> numeros(String lista) {
		Set<Integer> s = new TreeSet<Integer>();
		if (lista == null) return s;
		for (String p : lista.split("[^0-9]+")) if (p.length() > 0) s.add(Integer.valueOf(p));
		return s;
	}
}
