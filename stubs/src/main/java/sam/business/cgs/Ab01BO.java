// Stand-in for the core library's Ab01BO: the names given to the items' value fields (Ab50 ab50vlr0..n) by the parameters AB50VLRnn of AB50 (Ab01).
package sam.business.cgs;

import java.util.LinkedHashMap;
import java.util.Map;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.cgs.Ab50;

public class Ab01BO extends ProcessoMultitec {

	/** Number of the item value fields (ab50vlr0, ab50vlr1, ...) that the record holds. */
	private static int quantidadeCampos() {
		int n = 0;
		while (temCampo("ab50vlr" + n)) n++;
		return n;
	}

	private static boolean temCampo(String nome) {
		try {
			Ab50.class.getDeclaredField(nome);
			return true;
		} catch (NoSuchFieldException e) {
			return false;
		}
	}

	/** Value field number -> its name (parameter AB50VLRnn of AB50), null when it has none, by number. */
	public Map<Integer, String> comporCposNomeVlrsByNumero() {
		Map<Integer, String> mapa = new LinkedHashMap<>(); // by number; a lookup with no field chosen (null) finds nothing
		int n = quantidadeCampos();
		for (int i = 0; i < n; i++) {
			String nome = RootDAO.factory.getAb01DAO().findOneStringByCcp("AB50VLR" + (i < 10 ? "0" : "") + i, "AB50");
			mapa.put(i, nome == null || nome.trim().length() == 0 ? null : nome.trim());
		}
		return mapa;
	}

	/** Name -> value field number, for the fields that have a name, by number. */
	public Map<String, Integer> comporCposValoresByNome() {
		Map<String, Integer> mapa = new LinkedHashMap<>();
		for (Map.Entry<Integer, String> e : comporCposNomeVlrsByNumero().entrySet()) {
			if (e.getValue() != null && !mapa.containsKey(e.getValue())) mapa.put(e.getValue(), e.getKey());
		}
		return mapa;
	}

	/** Writes a parameter's content (code, application): the session's row when there is one, else a new row for the active company. */
	public void atualizarParametro(String codigo, String aplicacao, String conteudo) {
		sam.vo.cgs.Ab01 ab01 = RootDAO.factory.getAb01DAO().findByUniqueKey(codigo, aplicacao);
		if (ab01 == null) {
			ab01 = new sam.vo.cgs.Ab01();
			ab01.setAb01ccp(codigo);
			ab01.setAb01aplic(aplicacao);
			ab01.setAa65(sam.vo.VariaveisDoSistemaVO.getInstance().getEmpresaAtiva());
		}
		ab01.setAb01conteudo(conteudo);
		RootDAO.factory.getAb01DAO().saveOrUpdate(ab01);
	}

	/** Value field number -> its "change field" parameter (AB50 parameter AB50ALT + number), for the fields that have one. */
	public Map<Integer, sam.types.Decimal> comporAlterarCampoByNumero() {
		Map<Integer, sam.types.Decimal> mapa = new LinkedHashMap<>();
		int n = quantidadeCampos();
		for (int i = 0; i < n; i++) {
			sam.types.Decimal v = RootDAO.factory.getAb01DAO().findOneDecimalByCcp("AB50ALT" + (i < 10 ? "0" : "") + i, "AB50");
			if (v != null) mapa.put(i, v);
		}
		return mapa;
	}
}
