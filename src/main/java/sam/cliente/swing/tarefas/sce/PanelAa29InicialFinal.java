/*
 * Builds a panel for one field definition (Aa291, loaded by id) with two PanelAa29 editors,
 * "Inicial" and "Final", so the user can enter a range. The bounds are prefilled with defaults
 * based on the field's type. PanelComponentesAa29InicialFinal later reads both values back through
 * the getters.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.FlowLayout;
import java.util.HashMap;
import java.util.Map;

import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.PanelAa29;
import sam.dao.kernel.RootDAO;
import sam.util.StringUtils;
import sam.vo.cas.Aa29;
import sam.vo.cas.Aa291;

public class PanelAa29InicialFinal extends Panel {
	private Aa291 aa291;
	private PanelAa29 pnlAa29Ini;
	private PanelAa29 pnlAa29Fin;

	PanelAa29InicialFinal(Long aa291id) {
		aa291 = RootDAO.factory.getAa291DAO().get(aa291id, false);
		setLayout(new FlowLayout());
		setBorder(new TitledBorder(""));

		Aa29 aa29Ini = new Aa29();
		Map mapIni = new HashMap();
		String valorIni = null;
		// A lower default is set only when aa291requerido equals 1. Otherwise valorIni stays null,
		// and an unknown type also leaves it null.
		if (aa291.getAa291requerido().equals(1)) {
			if (aa291.getAa291tipo().equals("$")) {
				valorIni = "0";
			} else if (aa291.getAa291tipo().equals("#")) {
				valorIni = "0,00";
			} else if (aa291.getAa291tipo().equals("%")) {
				valorIni = "0";
			} else if (aa291.getAa291tipo().equals("D")) {
				valorIni = "01/01/1900";
			} else if (aa291.getAa291tipo().equals("H")) {
				valorIni = "00:00";
			}
		}
		aa29Ini.addToAa291s(aa291);
		// The name is put in the map even when its value is null, so the map always has one entry
		// and the size check below always passes.
		mapIni.put(aa291.getAa291nome(), valorIni);

		Aa29 aa29Fin = new Aa29();
		Map mapFin = new HashMap();
		String valorFin = null;

		// Unlike the lower bound, the upper default does not depend on aa291requerido.
		if (aa291.getAa291tipo().equals("$")) {
			valorFin = "z";
		} else if (aa291.getAa291tipo().equals("#")) {
			// For "#" the widths come from aa291tamanho: the whole part gives the digits before
			// the comma, and the first decimal times ten gives those after it. A size of 5.2 gives
			// widths 5 and (5.2-5)*10 = 2.
			valorFin = StringUtils.ajustarCampo("9", aa291.getAa291tamanho().intValue(), '9', true) + ","
					+ StringUtils.ajustarCampo("9", aa291.getAa291tamanho().subtract(aa291.getAa291tamanho().intValue()).multiply(10.0).intValue(), '9',
							true);
		} else if (aa291.getAa291tipo().equals("%")) {
			valorFin = "9999999";
		} else if (aa291.getAa291tipo().equals("D")) {
			valorFin = "31/12/2099";
		} else if (aa291.getAa291tipo().equals("H")) {
			valorFin = "23:59";
		}
		aa29Fin.addToAa291s(aa291);
		mapFin.put(aa291.getAa291nome(), valorFin);

		pnlAa29Ini = new PanelAa29(aa29Ini, 550);
		pnlAa29Ini.setBorder(new TitledBorder("Inicial"));
		if (mapIni.size() > 0) {
			pnlAa29Ini.setValoresByNome(mapIni);
		}
		add(pnlAa29Ini);

		pnlAa29Fin = new PanelAa29(aa29Fin, 550);
		pnlAa29Fin.setBorder(new TitledBorder("Final"));
		if (mapFin.size() > 0) {
			pnlAa29Fin.setValoresByNome(mapFin);
		}
		add(pnlAa29Fin);
	}

	public Aa291 getAa291() {
		return aa291;
	}

	public PanelAa29 getPnlAa29Ini() {
		return pnlAa29Ini;
	}

	public PanelAa29 getPnlAa29Fin() {
		return pnlAa29Fin;
	}

}
