package sam.cliente.swing.tarefas.sfp;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import javax.swing.event.ChangeEvent;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab20DAO;
import sam.dao.cgs.Ab861DAO;
import sam.dao.cgs.Ab881DAO;
import sam.dao.cgs.Ab93DAO;
import sam.dao.cgs.Ab961DAO;
import sam.dao.sca.Fc10DAO;
import sam.dao.sca.Fc20DAO;
import sam.dao.sfp.Fb011DAO;
import sam.dao.sfp.Fb03DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab86;
import sam.vo.cgs.Ab861;
import sam.vo.cgs.Ab881;
import sam.vo.cgs.Ab93;
import sam.vo.sca.Fc20;

/**
 * Cálculo da rescisão do trabalhador
 */
public class SFP2001 extends TelaProcesso {

	private TextFieldNavegacao nvgAb83Trabalhador;
	private TabbedPane tbdRescisao;
	private TextFieldData txtFb20DataRescisao;
	private TextFieldNavegacao nvgAb86Roteiro;
	private TextFieldInteger txtFb20DiasAvisoPrevInd;
	private TextFieldData txtFb2013Fim;
	private TextFieldData txtFb20FerPropFim;
	private TextFieldData txtFb20FerPropIni;
	private TextFieldData txtFb2013Ini;
	private CheckBox chkConsiderarPontos;
	private TextFieldData txtDtPontosInicial;
	private TextFieldData txtDtPontosFinal;
	private Spread sprValores;
	private ControleDeNavegacao controleAb83Trab;
	private ControleDeNavegacao controleAb86Roteiro;
	private ControleDeNavegacao controleAb93EveValores;
	private Ab93DAO ab93dao;
	private Fb011DAO fb011dao;
	private Ab861DAO ab861dao;
	private Fb03DAO fb03dao;
	private Fc20DAO fc20dao;
	private Fc10DAO fc10dao;
	private Ab881DAO ab881dao;
	private Ab961DAO ab961dao;
	private Ab20DAO ab20dao;
	private String eveFeriasLiquida;
	private String eveAbonoLiquido;
	private String eveFeriasPagas;
	private String eveAbonoPago;
	private String eveBcoHorPos;
	private String eveBcoHorNeg;
	private String eveFerNaoImpr;

	private void txtFb20DiasAvisoPrevIndFocusLost(FocusEvent e) {
		try {
			Ab83 objAb83 = (Ab83) controleAb83Trab.getObjeto();
			if (objAb83 != null) {
				Calendar dtProj = new GregorianCalendar();
				dtProj.setTime(txtFb20DataRescisao.getValorDate());
				dtProj.add(Calendar.DAY_OF_MONTH, txtFb20DiasAvisoPrevInd.getValorInteger());

				if (txtFb20FerPropIni.getValorDate() != null && txtFb20FerPropFim.getValorDate() != null) {
					txtFb20FerPropFim.setValor(dtProj.getTime());
					calcularFerias(objAb83, txtFb20FerPropIni.getValorDate(), txtFb20FerPropFim.getValorDate(), 1);
				}
				if (txtFb2013Ini.getValorDate() != null && txtFb2013Fim.getValorDate() != null) {
					txtFb2013Fim.setValor(dtProj.getTime());
					calcular13Salario(objAb83, txtFb2013Ini.getValorDate(), txtFb2013Fim.getValorDate());
				}

				calcularDataDeProjecaoDoAviso();
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao calcular dias de aviso prévio.");
		}
	}

	private void chkConsiderarPontosItemStateChanged(ItemEvent e) {
		try {
			txtDtPontosInicial.setHabilitado(chkConsiderarPontos.isSelected());
			txtDtPontosFinal.setHabilitado(chkConsiderarPontos.isSelected());
			if (chkConsiderarPontos.isSelected()) {
				Calendar dtProp = new GregorianCalendar();
				dtProp.setTime(txtFb20DataRescisao.getValorDate());
				dtProp.set(Calendar.DAY_OF_MONTH, 1);				
				
				txtDtPontosInicial.setValor(dtProp.getTime());
				txtDtPontosFinal.setValor(txtFb20DataRescisao.getValorDate());
			} else {
				txtDtPontosInicial.setText("");
				txtDtPontosFinal.setText("");
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao importar pontos.");
		}
	}

	private void tbdRescisaoStateChanged(ChangeEvent e) {
		try {
			if(tbdRescisao.getSelectedIndex() != 2)
				return;
			Ab83 objAb83 = (Ab83) controleAb83Trab.getObjeto();
			if (objAb83 == null) {
				Mensagem.exibirMensagem("Necessário informar o trabalhador.", TipoMensagem.WARNING);
				nvgAb83Trabalhador.requestFocus();
				return;
			}
			Ab86 objAb86 = (Ab86) controleAb86Roteiro.getObjeto();
			if (objAb86 == null) {
				Mensagem.exibirMensagem("Necessário informar um roteiro de cálculo.", TipoMensagem.WARNING);
				nvgAb86Roteiro.requestFocus();
				return;
			}

			sprValores.apagarSpread();

			List<Ab861> lstAb861 = ab861dao.findAb861ByCodigoAb86(objAb86.getAb86codigo());
			if (lstAb861 == null || lstAb861.size() == 0) {
				Mensagem.exibirMensagem("Não existem eventos cadastrados para o roteiro " + objAb86.getAb86codigo() + ".", TipoMensagem.WARNING);
				nvgAb86Roteiro.requestFocus();
				return;
			}

			int linha = 0;
			Decimal zero = new Decimal(0);

			Long ab83id = objAb83.getAb83id();
			Ab20 objAb20 = objAb83.getAb20();
			ListResultSet rsFb03 = fb03dao.findDadosFb03sByRescisao(ab83id, txtFb20DataRescisao.getValorDate());
			if (rsFb03 != null && rsFb03.size() > 0) {
				for (int j = 0; j < rsFb03.size(); j += 1) {
					Ab93 objAb93 = ab93dao.findByUniqueKeyFetch(rsFb03.getString(j, "ab93codigo"));
					Ab20 objAb83_Rubr = ab20dao.findByUniqueKey(rsFb03.getString(j, "ab20codigo"));
					comporLinhaSpread(objAb93.getAb93id(), objAb93.getAb93tipo(), objAb93.getAb93unid(), objAb83_Rubr == null ? objAb20 : objAb83_Rubr, "Ocorrência", rsFb03.getDecimal(j, "valor"), zero, zero, linha);
					linha += 1;
				}
			}

			if (chkConsiderarPontos.isSelected()) {
				MultiKeyMap smpPlus = new MultiKeyMap("ab93codigo, ab20codigo, valor");
				for (int j = 0; j < 20; j += 1) {
					ListResultSet rsFc10 = fc10dao.findDadosFc10sByRescisao(ab83id, txtDtPontosInicial.getValorDate(), txtDtPontosFinal.getValorDate(), j);
					if (rsFc10 != null && rsFc10.size() > 0) {
						for (int k = 0; k < rsFc10.size(); k += 1) {
							String chave = rsFc10.getString(k, "ab93codigo") + "/" + rsFc10.getString(k, "ab20codigo");
							smpPlus.put(chave, "ab93codigo", rsFc10.getString(k, "ab93codigo"));
							smpPlus.put(chave, "ab20codigo", rsFc10.getString(k, "ab20codigo"));
							Integer valor = smpPlus.getValorInteger(chave, "valor");
							if (valor == null) {
								valor = 0;
							}
							smpPlus.put(chave, "valor", valor + rsFc10.getInteger(k, "valor"));
						}
					}
				}

				TreeSet<Object> sorted = new TreeSet<Object>();
				sorted.addAll(smpPlus.keySet());				
				for (Object key : sorted) {
					Ab93 objAb93 = ab93dao.findByUniqueKeyFetch(smpPlus.getValorString(key, "ab93codigo"));
					Ab20 objAb83_Rubr = ab20dao.findByUniqueKey(smpPlus.getValorString(key, "ab20codigo"));
					Decimal decimal = new Decimal(smpPlus.getValorInteger(key, "valor").intValue()).divide(60.0);
					comporLinhaSpread(objAb93.getAb93id(), objAb93.getAb93tipo(), objAb93.getAb93unid(), objAb83_Rubr, "SCA", decimal, zero, zero, linha);
					linha += 1;
				}

				ListResultSet rsFc10 = fc10dao.findDadosFc10sByDivisaoHorasExtras(ab83id, txtDtPontosInicial.getValorDate(), txtDtPontosFinal.getValorDate());
				if (rsFc10 != null && rsFc10.size() > 0) {
					Map<String, Integer> mapDhe = new HashMap<String, Integer>();
					Map<String, Integer> mapDhe_Acumuladas = new HashMap<String, Integer>();
					MultiKeyMap horasExtras = new MultiKeyMap("ab88id, fc10tdia, hExtrasDiu, hExtrasNot");
					for (int j = 0; j < rsFc10.size(); j += 1) {
						Ab881 objAb881 = ab881dao.findByUniqueKey(rsFc10.getLong(j, "ab88id"), rsFc10.getLong(j, "fc10tdia"));
						if (objAb881 != null) {
							int tipo = rsFc10.getInteger(j, "ab88tdiv");
							if (tipo == 0) {
								comporDivs(mapDhe, objAb881, rsFc10.getInteger(j, "fc10hed"), rsFc10.getInteger(j, "fc10hen"));
							} else if (tipo == 1) {
								String chave = rsFc10.getLong(j, "ab88id") + "/" + rsFc10.getLong(j, "fc10tdia");
								int hExtrasDiu = (horasExtras.getValorInteger(chave, "hExtrasDiu") != null) ? horasExtras.getValorInteger(chave, "hExtrasDiu") : 0;
								int hExtrasNot = (horasExtras.getValorInteger(chave, "hExtrasNot") != null) ? horasExtras.getValorInteger(chave, "hExtrasNot") : 0;

								hExtrasDiu += rsFc10.getInteger(j, "fc10hed");
								hExtrasNot += rsFc10.getInteger(j, "fc10hen");

								horasExtras.put(chave, new Object[] { rsFc10.getLong(j, "ab88id"), rsFc10.getLong(j, "fc10tdia"), hExtrasDiu, hExtrasNot });
							} else {
								String chave = rsFc10.getLong(j, "ab88id") + "/" + rsFc10.getLong(j, "fc10tdia");
								int hExtras = ((horasExtras.getValorInteger(chave, "hExtrasDiu") != null) ? horasExtras.getValorInteger(chave, "hExtrasDiu") : 0);
								hExtras += (rsFc10.getInteger(j, "fc10hed") + rsFc10.getInteger(j, "fc10hen"));
								horasExtras.put(chave, new Object[] { rsFc10.getLong(j, "ab88id"), rsFc10.getLong(j, "fc10tdia"), hExtras, 0 });
							}
						}
					}

					sorted = new TreeSet<Object>(mapDhe.keySet());
					for (Object key : sorted) {
						Ab93 objAb93 = ab93dao.findByUniqueKeyFetch(key.toString());
						Decimal decimal = new Decimal(mapDhe.get(key).intValue()).divide(60.0);
						comporLinhaSpread(objAb93.getAb93id(), objAb93.getAb93tipo(), objAb93.getAb93unid(), objAb20, "DHE", decimal, zero, zero, linha);
						linha += 1;
					}

					sorted = new TreeSet<Object>(horasExtras.keySet());
					for (Object key : sorted) {
						Ab881 objAb881 = ab881dao.findByUniqueKey(horasExtras.getValorLong(key, "ab88id"), horasExtras.getValorLong(key, "fc10tdia"));
						int hExtrasDiu = horasExtras.getValorInteger(key, "hExtrasDiu");
						int hExtrasNot = horasExtras.getValorInteger(key, "hExtrasNot");
						comporDivs(mapDhe_Acumuladas, objAb881, hExtrasDiu, hExtrasNot);
					}

					sorted = new TreeSet<Object>(mapDhe_Acumuladas.keySet());
					for (Object key : sorted) {
						Ab93 objAb93 = ab93dao.findByUniqueKeyFetch(key.toString());
						Decimal decimal = new Decimal(mapDhe_Acumuladas.get(key).intValue()).divide(60.0);
						comporLinhaSpread(objAb93.getAb93id(), objAb93.getAb93tipo(), objAb93.getAb93unid(), objAb20, "DHE", decimal, zero, zero, linha);
						linha += 1;
					}
				}
			}

			// banco de horas
			List<Fc20> lstHorasBanco = fc20dao.findHorasBancoByRescisao(ab83id, txtFb20DataRescisao.getValorDate());
			if (lstHorasBanco != null && lstHorasBanco.size() > 0) {
				if (eveBcoHorPos != null && eveBcoHorNeg != null) {
					int saldo = 0;
					for (Fc20 objFc20 : lstHorasBanco) {
						saldo += objFc20.getFc20hp() - objFc20.getFc20hn();
					}
					Ab93 objAb93Banco = null;
					if (saldo > 0) {
						objAb93Banco = ab93dao.findByUniqueKeyFetch(eveBcoHorPos);
					} else if (saldo < 0) {
						objAb93Banco = ab93dao.findByUniqueKeyFetch(eveBcoHorNeg);
					}
					if (objAb93Banco != null) {
						Decimal decimal = new Decimal(Math.abs(saldo)).divide(60.0);
						comporLinhaSpread(objAb93Banco.getAb93id(), objAb93Banco.getAb93tipo(), objAb93Banco.getAb93unid(), objAb20, "Banco", decimal, zero, zero, linha);
						linha += 1;
					}
				}
			}

			// Eventos definidos pelo sindicato
			ListResultSet rsAb961 = ab961dao.findEventosByIdSindicato(objAb83.getAb96ByAb83sindsindical().getAb96id());
			if (rsAb961 != null && rsAb961.size() > 0) {
				for (int j = 0; j < rsAb961.size(); j += 1) {
					comporLinhaSpread(rsAb961.getLong(j, "ab93id"), rsAb961.getInteger(j, "ab93tipo"), rsAb961.getInteger(j, "ab93unid"), objAb20, "Sindicato", rsAb961.getDecimal(j, "ab961vlrref"), zero, zero, linha);
					linha += 1;
				}
			}

			// férias do mês da rescisão ...
			Calendar cal = new GregorianCalendar();
			cal.setTime(txtFb20DataRescisao.getValorDate());
			ListResultSet rsFb011 = fb011dao.findDadosFb011sByTrabAndYearAndMonthAndTipo(ab83id, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, new Integer[] { 3 }, new Integer[] { 0, 1 }, eveFerNaoImpr);
			if (rsFb011 != null && rsFb011.size() > 0) {
				for (int k = 0; k < rsFb011.size(); k += 1) {
					comporLinhaSpread(rsFb011.getLong(k, "ab93id"), rsFb011.getInteger(k, "ab93tipo"), rsFb011.getInteger(k, "ab93unid"), objAb20, "Férias", zero, rsFb011.getDecimal(k, "fb011ref"), rsFb011.getDecimal(k, "fb011valor"), linha);
					linha += 1;
				}
			}

			// Eventos gerados pela rescisão quando a fórmula zera as férias ou abono
			Decimal valor = fb011dao.findFb011ValorEventoParaZerarFerias(ab83id, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, 3, 0, eveFeriasLiquida);
			if (valor != null) {
				Ab93 objAb93 = ab93dao.findByUniqueKey(eveFeriasPagas);
				if (objAb93 != null) {
					comporLinhaSpread(objAb93.getAb93id(), objAb93.getAb93tipo(), objAb93.getAb93unid(), objAb20, "Férias", zero, zero, valor, linha);
					linha += 1;
				}
			}
			valor = fb011dao.findFb011ValorEventoParaZerarFerias(ab83id, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, 3, 1, eveAbonoLiquido);
			if (valor != null) {
				Ab93 objAb93 = ab93dao.findByUniqueKey(eveAbonoPago);
				if (objAb93 != null) {
					comporLinhaSpread(objAb93.getAb93id(), objAb93.getAb93tipo(), objAb93.getAb93unid(), objAb20, "Férias", zero, zero, valor, linha);
					linha += 1;
				}
			}

			// eventos do roteiro ...
			for (Ab861 objAb861 : lstAb861) {
				comporLinhaSpread(objAb861.getAb93().getAb93id(), objAb861.getAb93().getAb93tipo(), objAb861.getAb93().getAb93unid(), objAb20, "Roteiro", zero, zero, zero, linha);
				linha += 1;
			}

			executarFormula();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao calcular rescisão.");
		}
	}

	private void btnExcluirEventosZerActionPerformed(ActionEvent e) {
		try {
			for (int i = sprValores.getRowCount() - 1; i >= 0; i--) {
				if (sprValores.getValorDecimal(i, "Ref").equals(new Decimal(0)) && sprValores.getValorDecimal(i, "Valor").equals(new Decimal(0))) {
					sprValores.removeRow(i);
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao excluir eventos zerados.");
		}
	}

	private void btnRecalcularActionPerformed(ActionEvent e) {
		try {
			Ab83 objAb83 = (Ab83) controleAb83Trab.getObjeto();
			if (objAb83 == null) {
				Mensagem.exibirMensagem("Necessário informar o trabalhador.", TipoMensagem.WARNING);
				nvgAb83Trabalhador.requestFocus();
				return;
			}
			for (int row = 0; row < sprValores.getRowCount(); row += 1) {
				if (controleAb93EveValores.getObjetoInSpread(row) == null) {
					Mensagem.exibirMensagem("Necessário informar o evento.", TipoMensagem.WARNING);
					sprValores.editarCelula(row, "Evento");
					return;
				}
			}
			executarFormula();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao recalcular rescisão.");
		}
	}
}
