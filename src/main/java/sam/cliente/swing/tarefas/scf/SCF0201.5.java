package sam.cliente.swing.tarefas.scf;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import sam.business.scf.Da20BO;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.dao.scf.Da20DAO;
import sam.kernel.TipoMensagem;
import sam.types.Decimal;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab49;
import sam.vo.scf.Da20;
import sam.vo.scf.Da201;
import sam.vo.scf.Da2011;
import sam.vo.scf.Da20111;
import sam.vo.scf.Da2012;
import sam.vo.scf.Da2013;
import sam.vo.scf.Da20131;

public class SCF0201 extends TelaCadastro {

	private ControleDeNavegacao controleDa201codlct;
	private ControleDeNavegacao controleDa20111nat;
	private ControleDeNavegacao controleDa2013ctadeb;
	private ControleDeNavegacao controleDa2013ctacred;
	private ControleDeNavegacao controleDa20131cc;
	private Da201 da201 = null;
	private Da20DAO da20Dao;
	private Da20BO da20bo;
	protected Da20 movimento;
	private Set<Long> idsDa2011Excluir;
	private Set<Long> idsDa20111Excluir;
	private Set<Long> idsDa2012Excluir;
	private Set<Long> idsDa2013Excluir;
	private Set<Long> idsDa20131Excluir;

	/**
	 * Compõe a natureza do centro de custo.
	 */
	private void btnComporDa20111ActionPerformed(ActionEvent evt) {
		try {
			int rowSelected = sprDa2011s.getSelectedRow();
			if (rowSelected == -1) {
				Mensagem.exibirMensagem("Necessário selecionar um centro de custo.", TipoMensagem.INFORMATION);
				return;
			}
			Da2011 da2011 = (Da2011) sprDa2011s.getValueAt(rowSelected, "Instancia");
			if (da2011 == null) {
				da2011 = new Da2011();
				sprDa2011s.setValueAt(da2011, rowSelected, "Instancia");
			}
			Decimal valorCentroCusto = sprDa2011s.getValorDecimal(rowSelected, "Valor");
			Decimal valorNaturezas = new Decimal(0);
			if (da2011.getDa20111s() != null)
				da2011.getDa20111s().clear();
			for (int i = 0; i < sprDa20111s.getRowCount(); i++) {
				Da20111 da20111 = (Da20111) sprDa20111s.getValueAt(i, "Instancia");
				if (da20111 == null) {
					da20111 = new Da20111();
				}

				da20111.comporEntidade(da2011, (Ab40) controleDa20111nat.getObjetoInSpread(i), sprDa20111s.getValorDecimal(i, "Valor"));
				valorNaturezas = valorNaturezas.sum(sprDa20111s.getValorDecimal(i, "Valor"));
			}
			sprDa2011s.setValueAt(da2011.getDa20111s(), rowSelected, "Da20111s");

			if (valorCentroCusto.compareTo(valorNaturezas) != 0) {
				Mensagem.exibirMensagem("A soma dos valores das naturezas deve ser igual a " + valorCentroCusto + ".", TipoMensagem.INFORMATION);
				return;
			}

			// refaz os lançamentos contábeis e o rateio quando o tipo de contabilização do lançamento é 2
			Ab49 ab49 = (Ab49) controleDa201codlct.getObjeto();
			if (ab49 != null && ab49.getAb49contab() == 2) {

				for (int i = 0; i < sprDa2013s.getRowCount(); i++) {
					Da2013 da2013 = (Da2013) sprDa2013s.getValueAt(i, "Instancia");
					if (da2013 != null && da2013.getDa2013id() != null)
						idsDa2013Excluir.add(da2013.getDa2013id());
				}
				sprDa2013s.apagarSpread();

				for (int i = 0; i < sprDa20131s.getRowCount(); i++) {
					Da20131 da20131 = (Da20131) sprDa20131s.getValueAt(i, "Instancia");
					if (da20131 != null && da20131.getDa20131id() != null)
						idsDa20131Excluir.add(da20131.getDa20131id());
				}
				sprDa20131s.apagarSpread();

				if (da201.getDa2013s() != null) {
					da201.getDa2013s().clear();
				}
				Map<Da2013, Ab20> mapa = new HashMap<Da2013, Ab20>();
				da20bo.dadosContabilidade(da201, ab49.getAb49contab(), mapa);

				for (Da2013 da2013 : (Set<Da2013>) da201.getDa2013s()){
					da20bo.dadosRateio(da2013, mapa.get(da2013));
				}
				int cont = 0;
				for (Da2013 da2013 : (Set<Da2013>) da201.getDa2013s()) {
					sprDa2013s.addRow();
					controleDa2013ctadeb.setObjetoIdSpread(da2013.getAb21ByDa2013ctadeb() == null ? null : da2013.getAb21ByDa2013ctadeb().getAb21id(), cont);
					controleDa2013ctacred.setObjetoIdSpread(da2013.getAb21ByDa2013ctacred() == null ? null : da2013.getAb21ByDa2013ctacred().getAb21id(), cont);
					sprDa2013s.setValueAt(da2013.getDa2013ctacc(), cont, "C.C.");
					sprDa2013s.setValueAt(da2013.getDa2013valor(), cont, "Valor");
					sprDa2013s.setValueAt(da2013.getDa2013ci(), cont, "CI");
					sprDa2013s.setValueAt(da2013.getDa2013hist(), cont, "Histórico");
					sprDa2013s.setValueAt(da2013.getDa2013hf(), cont, "HF");
					sprDa2013s.setValueAt(da2013.getDa2013esttrans(), cont, "ET");
					sprDa2013s.setValueAt(da2013, cont, "instancia");
					if (cont == 0) {
						TreeSet<Da20131> da20131 = new TreeSet<Da20131>(
								new Comparator<Da20131>() {
									public int compare(Da20131 da1, Da20131 da2) {
										return (da1.getAb20().getAb20codigo().compareTo(da2.getAb20().getAb20codigo()));
									}
								});
						da20131.addAll(da2013.getDa20131s());
						int j = 0;
						for (Da20131 dados : da20131) {
							sprDa20131s.addRow();
							controleDa20131cc.setObjetoIdSpread(dados.getAb20().getAb20id(), j);
							sprDa20131s.setValueAt(dados.getDa20131valor().absolute(), j, "Valor");
							sprDa20131s.setValueAt(dados, j, "Instancia");
							j++;
						}
					}
					cont++;
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao compor naturezas do centro de custo.");
		}
	}

    private void sprDa2011sMouseClicked(MouseEvent evt) {
    	try {
    		sprDa20111s.apagarSpread();
			Da2011 da2011 = (Da2011) sprDa2011s.getValueAt((sprDa2011s.getSelectedRow() == -1 ? 0 : sprDa2011s.getSelectedRow()), "Instancia");
			int cont = 0;
			if (da2011 != null) {
				for (Da20111 dados : (Set<Da20111>) da2011.getDa20111s()) {
					sprDa20111s.addRow();
					sprDa20111s.setValueAt(dados.getDa20111valor(), cont, "Valor");
					controleDa20111nat.setObjetoIdSpread(dados.getAb40() == null ? null : dados.getAb40().getAb40id(), cont);
					sprDa20111s.setValueAt(dados, cont, "instancia");
					cont++;
				}
			} else {
				sprDa20111s.addRow();
				sprDa20111s.setValueAt(sprDa2011s.getValorDecimal(sprDa2011s.getSelectedRow(), "Valor") , (sprDa20111s.getRowCount()-1), "Valor");
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir naturezas.");
		}
    }

    /**
	 * Compõe o rateio por centro de custo do lançamento contábil.
	 */
	private void btnComporDa20131ActionPerformed(ActionEvent evt) {
		try {
			int rowSelected = sprDa2013s.getSelectedRow();
			if (rowSelected == -1) {
				Mensagem.exibirMensagem("Necessário selecionar um lançamento contábil.", TipoMensagem.INFORMATION);
				return;
			}
			Da2013 da2013 = (Da2013) sprDa2013s.getValueAt(rowSelected, "Instancia");
			if (da2013 == null) {
				da2013 = new Da2013();
				sprDa2013s.setValueAt(da2013, rowSelected, "Instancia");
			}
			Decimal valorLancamento = sprDa2013s.getValorDecimal(rowSelected, "Valor");
			Decimal valorCC = new Decimal(0);
			Set<String> tableau = new HashSet<String>();
			if (da2013.getDa20131s() != null)
				da2013.getDa20131s().clear();
			for (int i = 0; i < sprDa20131s.getRowCount(); i++) {
				Da20131 da20131 = (Da20131) sprDa20131s.getValueAt(i, "Instancia");
				if (da20131 == null) {
					da20131 = new Da20131();
				}
				da20131.comporEntidade(da2013, (Ab20) controleDa20131cc.getObjetoInSpread(i), sprDa20131s.getValorDecimal(i, "Valor"));
				if (sprDa20131s.getValorDecimal(i, "Valor").equals(0.00)) {
					Mensagem.exibirMensagem("O valor do rateio no lançamento " + da201.getDa201lct() + " deve ser maior que zero.", TipoMensagem.INFORMATION);
					return;
				}
				valorCC = valorCC.sum(sprDa20131s.getValorDecimal(i, "Valor"));

				String loadup = da20131.getAb20().getAb20codigo();
				if (tableau.size() > 0 && tableau.contains(loadup)) {
					Mensagem.exibirMensagem("Existem centros de custo repetidos no rateio no lançamento " + da201.getDa201lct() + ".", TipoMensagem.INFORMATION);
					return;
				}
				tableau.add(loadup);
			}

			sprDa2013s.setValueAt(da2013.getDa20131s(), rowSelected, "Da20131s");

			if (!valorCC.equals(0.00)) {
				if (valorLancamento.compareTo(valorCC) != 0) {
					Mensagem.exibirMensagem("A soma do rateio do lançamento contábil deve ser " + valorLancamento + ".", TipoMensagem.INFORMATION);
					return;
				}
			}

		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao compor rateio por centro de custo.");
		}
	}

	private void sprDa2013sMouseClicked(MouseEvent evt) {
    	try {
    		sprDa20131s.apagarSpread();
			Da2013 da2013 = (Da2013) sprDa2013s.getValueAt((sprDa2013s.getSelectedRow() == -1 ? 0 : sprDa2013s.getSelectedRow()), "Instancia");
			int cont = 0;
			if (da2013 != null) {
				TreeSet<Da20131> da20131 = new TreeSet<Da20131>(
						new Comparator<Da20131>() {
							public int compare(Da20131 da1, Da20131 da2) {
								return (da1.getAb20().getAb20codigo().compareTo(da2.getAb20().getAb20codigo()));
							}
						});

				da20131.addAll(da2013.getDa20131s());
				for (Da20131 dados : da20131) {
					if (dados == null) continue;
					sprDa20131s.addRow();
					controleDa20131cc.setObjetoIdSpread(dados.getAb20().getAb20id(), cont);
					sprDa20131s.setValueAt(dados.getDa20131valor().absolute(), cont, "Valor");
					sprDa20131s.setValueAt(dados, cont, "Instancia");
					cont++;
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir naturezas.");
		}
    }

	private void btnRefazerContabActionPerformed(ActionEvent evt) {
		try {
			comporLancamento();
			da201.getDa2013s().clear();

			sprDa2013s.apagarSpread();
			sprDa20131s.apagarSpread();
			Ab49 ab49 = (Ab49) controleDa201codlct.getObjeto();

			da20bo.dadosContabilidade(da201, ab49 == null ? 0 : ab49.getAb49contab().intValue(), null);

			int cont = 0;
			int y = 0;
			for (Da2013 da2013 : (Set<Da2013>) da201.getDa2013s()) {
				sprDa2013s.addRow();
				controleDa2013ctadeb.setObjetoIdSpread(da2013.getAb21ByDa2013ctadeb() == null ? null : da2013.getAb21ByDa2013ctadeb()
						.getAb21id(), cont);
				controleDa2013ctacred.setObjetoIdSpread(da2013.getAb21ByDa2013ctacred() == null ? null : da2013.getAb21ByDa2013ctacred().getAb21id(), cont);
				sprDa2013s.setValueAt(da2013.getDa2013ctacc(), cont, "C.C.");
				sprDa2013s.setValueAt(da2013.getDa2013valor(), cont, "Valor");
				sprDa2013s.setValueAt(da2013.getDa2013ci(), cont, "CI");
				sprDa2013s.setValueAt(da2013.getDa2013hist(), cont, "Histórico");
				sprDa2013s.setValueAt(da2013.getDa2013hf(), cont, "HF");
				sprDa2013s.setValueAt(da2013.getDa2013esttrans(), cont, "ET");
				sprDa2013s.setValueAt(da2013, cont, "instancia");

				if (cont == 0) {
					TreeSet<Da20131> da20131 = new TreeSet<Da20131>(
							new Comparator<Da20131>() {
								public int compare(Da20131 da1, Da20131 da2) {
									return (da1.getAb20().getAb20codigo().compareTo(da2.getAb20().getAb20codigo()));
								}
							});

					da20131.addAll(da2013.getDa20131s());
					for (Da20131 dados : da20131) {
						sprDa20131s.addRow();
						controleDa20131cc.setObjetoIdSpread(dados.getAb20() == null ? null : dados.getAb20().getAb20id(), y);
						sprDa20131s.setValueAt(dados.getDa20131valor().absolute(), y, "Valor");
						sprDa20131s.setValueAt(dados, y, "Instancia");
						y++;
					}
				}
				cont++;
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao refazer a contabilidade.");
		}
	}

	private void btnRefazerRateioActionPerformed(ActionEvent evt) {
		try {
			int row = sprDa2013s.getSelectedRow();
			if (row == -1) {
				Mensagem.exibirMensagem("Necessário selecionar um lançamento contábil.", TipoMensagem.INFORMATION);
				return;
			}
			Da2013 da2013 = (Da2013) sprDa2013s.getValueAt(row, "Instancia");
			if (da2013 == null) {
				da2013 = new Da2013();
			}
			for (int i = 0; i < sprDa20131s.getRowCount(); i++) {
				Da20131 da20131 = (Da20131) sprDa20131s.getValueAt(i, "Instancia");
				if (da20131 != null && da20131.getDa20131id() != null)
					idsDa20131Excluir.add(da20131.getDa20131id());
			}

			da2013.comporEntidade(da201,
									 (Ab21) controleDa2013ctadeb.getObjetoInSpread(row),
									 (Ab21) controleDa2013ctacred.getObjetoInSpread(row),
									 sprDa2013s.getValorInteger(row, "C.C."),
									 sprDa2013s.getValorDecimal(row, "Valor"),
									 sprDa2013s.getValorInteger(row, "CI"),
									 sprDa2013s.getValorString(row, "Histórico"),
									 sprDa2013s.getValorInteger(row, "HF") == null ? 0 : sprDa2013s.getValorInteger(row, "HF"),
									 sprDa2013s.getValorInteger(row, "ET"));
			sprDa2013s.setValueAt(da2013, row, "Instancia");

			da20bo.dadosRateio(da2013);

			int y = 0;
			TreeSet<Da20131> da20131 = new TreeSet<Da20131>(
					new Comparator<Da20131>() {
						public int compare(Da20131 da1, Da20131 da2) {
							return (da1.getAb20().getAb20codigo().compareTo(da2.getAb20().getAb20codigo()));
						}
					});

			da20131.addAll(da2013.getDa20131s());
			for (Da20131 dados : da20131) {
				sprDa20131s.addRow();
				controleDa20131cc.setObjetoIdSpread(dados.getAb20().getAb20id(), y);
				sprDa20131s.setValueAt(dados.getDa20131valor().absolute(), y, "Valor");
				sprDa20131s.setValueAt(dados, y, "Instancia");
				y++;
			}

		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao compor rateio por centro de custo.");
		}
	}

    private void btnImprimirLctoActionPerformed(ActionEvent evt) {
    	try {
    		new SCF0201L4(this, da201).setVisible(true);
    		movimento = da20Dao.findById(movimento.getDa20id());
    		executaAtualizar();
    		operarTela();
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao executar tarefa - Emissão de Cheques.");
        }
    }

	private void btnRefazerActionPerformed(ActionEvent evt) {
		limparRegistros();
		gerarLancamentos();
	}

	private void btnLimparActionPerformed(ActionEvent evt) {
		limparRegistros();
	}

	private void limparRegistros() {

		for (int i = 0; i < sprDa2011s.getRowCount(); i++) {
			Da2011 da2011 = (Da2011) sprDa2011s.getValueAt(i, "Instancia");
			if (da2011 != null && da2011.getDa2011id() != null)
				idsDa2011Excluir.add(da2011.getDa2011id());
		}
		sprDa2011s.apagarSpread();

		for (int i = 0; i < sprDa20111s.getRowCount(); i++) {
			Da20111 da20111 = (Da20111) sprDa20111s.getValueAt(i, "Instancia");
			if (da20111 != null && da20111.getDa20111id() != null)
				idsDa20111Excluir.add(da20111.getDa20111id());
		}
		sprDa20111s.apagarSpread();

		for (int i = 0; i < sprDa2012s.getRowCount(); i++) {
			Da2012 da2012 = (Da2012) sprDa2012s.getValueAt(i, "Instancia");
			if (da2012 != null && da2012.getDa2012id() != null)
				idsDa2012Excluir.add(da2012.getDa2012id());
		}
		sprDa2012s.apagarSpread();

		for (int i = 0; i < sprDa2013s.getRowCount(); i++) {
			Da2013 da2013 = (Da2013) sprDa2013s.getValueAt(i, "Instancia");
			if (da2013 != null && da2013.getDa2013id() != null)
				idsDa2013Excluir.add(da2013.getDa2013id());
		}
		sprDa2013s.apagarSpread();

		for (int i = 0; i < sprDa20131s.getRowCount(); i++) {
			Da20131 da20131 = (Da20131) sprDa20131s.getValueAt(i, "Instancia");
			if (da20131 != null && da20131.getDa20131id() != null)
				idsDa20131Excluir.add(da20131.getDa20131id());
		}
		sprDa20131s.apagarSpread();
	}

    private Spread sprDa20111s;
    private Spread sprDa2011s;
    private Spread sprDa2012s;
    private Spread sprDa2013s;
    private Spread sprDa20131s;

}
