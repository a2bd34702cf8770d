package sam.cliente.swing.tarefas.srf;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JRadioButton;

import sam.business.cgs.Ab01BO;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.srf.Ea01;

public class SRF0101 extends TelaCadastro {

	private ComboBox cmbEa01sce;
	private ComboBox cmbEa01oper;
	private ComboBox cmbEa01tipooper;
	private ComboBox cmbEa01nfp;
	private ComboBox cmbEa012modFrete;
	private ComboBox cmbEa012despfrete;
	private ComboBox cmbEa012despfretered;
	private ComboBox cmbEa01alc;
	private ComboBox cmbBaseRateio;
	private ComboBox cmbCampoDestino;
	private ComboBox cmbEa01validNfe;
	private ComboBox cmbEa01scf;
	private ComboBox cmbEa01sgc;
	private ComboBox cmbEa01sgtir;
	private ComboBox cmbEa01scc;
	private ComboBox cmbEa01codconsumo;
	private ComboBox cmbEa012tpassinante;
	private ComboBox cmbEa012presenca;
	private ComboBox cmbEa012consfinal;
	private ComboBox cmbEa01tpcte;
	private ComboBox cmbEa012aereoTar;
	private Spread sprEa0111s;
	private Spread sprEa0112s;
	private Spread sprEa0113s;
	private Spread sprEa011s;
	private Spread sprEa013s;
	private Spread sprEa0122s;
	private Spread sprEa0128s;
	private Spread sprEa0129s;
	private ComboBox cmbEa05tipoiss;
	private Spread sprEa0124s;
	private Spread sprEa0125s;
	private Spread sprEa03s;
	private Spread sprEa041s;
	private Spread sprEa04s;
	private Aa131DAO aa131Dao;
	private Ab01DAO ab01Dao;
	private Ab01BO ab01bo;
	private ControleDeNavegacao controleEa01tipo;
	private ControleDeNavegacao controleEa01ent;
	private ControleDeNavegacao controleEa01pcd;
	private ControleDeNavegacao controleEa01tabpreco;
	private ControleDeNavegacao controleEa01condpgto;
	private Map<String, Integer> mapCpoByNome;
	private Map<Integer, String> mapNomeByCpo;
	private Map<Integer, Decimal> mapAlterarCampoByCpo;
	private String campoDocQtde;
	private String campoTotalGeral;
	private String xCampoObsContNFe0;
	private String xCampoObsContNFe1;
	private String xCampoObsContNFe2;
	private String nomeDataLivre0;
	private String nomeStrLivre0;
	private Integer oper;
	public static Ea01 documento = null;

	@Override
	protected boolean isTarefaValida() {
		try {
			ab01Dao = RootDAO.factory.getAb01DAO();
			ab01bo = ProcessoMultitec.factory.getAb01BO();
			mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
			mapCpoByNome = ab01bo.comporCposValoresByNome();
			mapAlterarCampoByCpo = ab01bo.comporAlterarCampoByNumero();

			Decimal decimal = ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE", "CAS");
			if (decimal == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPODOCQTDE não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			campoDocQtde = mapNomeByCpo.get(decimal.intValue());

			Decimal decimal1 = ab01Dao.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");
			if (decimal1 == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPOTOTALGERAL não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			campoTotalGeral = mapNomeByCpo.get(decimal1.intValue());

			xCampoObsContNFe0 = ab01Dao.findOneStringByCcp("XCAMPOOBSCONTNFE0", "SRF");
			xCampoObsContNFe1 = ab01Dao.findOneStringByCcp("XCAMPOOBSCONTNFE1", "SRF");
			xCampoObsContNFe2 = ab01Dao.findOneStringByCcp("XCAMPOOBSCONTNFE2", "SRF");
			nomeDataLivre0 = ab01Dao.findOneStringByCcp("NOMEDATALIVRE0", "SRF");
			if (nomeDataLivre0 == null) {
				nomeDataLivre0 = "Data Livre 0";
			}
			nomeStrLivre0 = ab01Dao.findOneStringByCcp("NOMESTRLIVRE0", "SRF");
			if (nomeStrLivre0 == null) {
				nomeStrLivre0 = "Texto Livre 0";
			}
			if (documento == null) {

				class InnerClassOpcaoVisualizacao extends JDialog implements ActionListener {

					private JRadioButton rdoEntrada;
					private JRadioButton rdoSaida;
					private JRadioButton rdoPedCompra;
					private JRadioButton rdoPedVenda;
					private ButtonGroup rdoGroup;
					private JButton btnOk;
					public Integer operEscolhida = null;

					private KeyListener keyListnerOk = new KeyAdapter() {
						public void keyPressed(KeyEvent event) {
							try {
								if (event.getKeyCode() == KeyEvent.VK_ENTER) {
									actionPerformed(null);
								} else if (event.getKeyCode() == KeyEvent.VK_DOWN
										|| event.getKeyCode() == KeyEvent.VK_RIGHT) {
									rdoEntrada.requestFocus();
								} else if (event.getKeyCode() == KeyEvent.VK_UP
										|| event.getKeyCode() == KeyEvent.VK_LEFT) {
									rdoPedVenda.requestFocus();
								}
							} catch (Exception e) {
								TelaErro.trataErro(e, "Erro ao ativar botão.");
							}
						}
					};
					private KeyListener keyListnerRdoEntrada = new KeyAdapter() {
						public void keyPressed(KeyEvent event) {
							try {
								if (event.getKeyCode() == KeyEvent.VK_DOWN || event.getKeyCode() == KeyEvent.VK_RIGHT) {
									rdoSaida.requestFocus();
								} else if (event.getKeyCode() == KeyEvent.VK_UP
										|| event.getKeyCode() == KeyEvent.VK_LEFT) {
									btnOk.requestFocus();
								}
							} catch (Exception e) {
								TelaErro.trataErro(e, "Erro ao utilizar seta.");
							}
						}
					};
					private KeyListener keyListnerRdoSaida = new KeyAdapter() {
						public void keyPressed(KeyEvent event) {
							try {
								if (event.getKeyCode() == KeyEvent.VK_DOWN || event.getKeyCode() == KeyEvent.VK_RIGHT) {
									rdoPedCompra.requestFocus();
								} else if (event.getKeyCode() == KeyEvent.VK_UP
										|| event.getKeyCode() == KeyEvent.VK_LEFT) {
									rdoEntrada.requestFocus();
								}
							} catch (Exception e) {
								TelaErro.trataErro(e, "Erro ao utilizar seta.");
							}
						}
					};
					private KeyListener keyListnerRdoPedCompra = new KeyAdapter() {
						public void keyPressed(KeyEvent event) {
							try {
								if (event.getKeyCode() == KeyEvent.VK_DOWN || event.getKeyCode() == KeyEvent.VK_RIGHT) {
									rdoPedVenda.requestFocus();
								} else if (event.getKeyCode() == KeyEvent.VK_UP
										|| event.getKeyCode() == KeyEvent.VK_LEFT) {
									rdoSaida.requestFocus();
								}
							} catch (Exception e) {
								TelaErro.trataErro(e, "Erro ao utilizar seta.");
							}
						}
					};
					private KeyListener keyListnerRdoPedVenda = new KeyAdapter() {
						public void keyPressed(KeyEvent event) {
							try {
								if (event.getKeyCode() == KeyEvent.VK_DOWN || event.getKeyCode() == KeyEvent.VK_RIGHT) {
									btnOk.requestFocus();
								} else if (event.getKeyCode() == KeyEvent.VK_UP
										|| event.getKeyCode() == KeyEvent.VK_LEFT) {
									rdoPedCompra.requestFocus();
								}
							} catch (Exception e) {
								TelaErro.trataErro(e, "Erro ao utilizar seta.");
							}
						}
					};

					InnerClassOpcaoVisualizacao() {
						setTitle("Opção de Visualização");
						setSize(220, 150);
						setResizable(false);
						setModal(true);
						getContentPane().setLayout(new GridLayout(5, 1));
						rdoEntrada = new JRadioButton("Documentos de Entrada");
						rdoEntrada.addKeyListener(keyListnerRdoEntrada);
						rdoSaida = new JRadioButton("Documentos de Saída");
						rdoSaida.addKeyListener(keyListnerRdoSaida);
						rdoPedCompra = new JRadioButton("Pedidos de Compra");
						rdoPedCompra.addKeyListener(keyListnerRdoPedCompra);
						rdoPedVenda = new JRadioButton("Pedidos de Venda");
						rdoPedVenda.addKeyListener(keyListnerRdoPedVenda);
						rdoGroup = new ButtonGroup();
						rdoGroup.add(rdoEntrada);
						rdoGroup.add(rdoSaida);
						rdoGroup.add(rdoPedCompra);
						rdoGroup.add(rdoPedVenda);
						btnOk = new JButton("OK");
						btnOk.addActionListener(this);
						MetodosDiversos.retiraEnterComoTab(btnOk);
						btnOk.addKeyListener(keyListnerOk);
						getContentPane().add(rdoEntrada);
						getContentPane().add(rdoSaida);
						getContentPane().add(rdoPedCompra);
						getContentPane().add(rdoPedVenda);
						getContentPane().add(btnOk);
						addWindowListener(new WindowAdapter() {
							public void windowOpened(WindowEvent event) {
								rdoEntrada.setSelected(true);
							}
						});
						setLocationRelativeTo(null);
					}

					public void actionPerformed(ActionEvent event) {
						try {
							if (rdoEntrada.isSelected())
								operEscolhida = 0;
							else if (rdoSaida.isSelected())
								operEscolhida = 1;
							else if (rdoPedCompra.isSelected())
								operEscolhida = 2;
							else if (rdoPedVenda.isSelected())
								operEscolhida = 3;
							setVisible(false);
						} catch (Exception e) {
							TelaErro.trataErro(e, "Erro ao escolher opção.");
						}
					}
				}
				InnerClassOpcaoVisualizacao visualizacao = new InnerClassOpcaoVisualizacao();
				visualizacao.setVisible(true);
				oper = visualizacao.operEscolhida;
				if (oper != null) {
					visualizacao.dispose();
					return true;
				} else {
					Mensagem.exibirMensagem("Não foi escolhida opção para visualização dos documentos.");
					return false;
				}
			}
			return true;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
	}

	private void thisWindowOpened(WindowEvent event) {
		if (documento != null) {
			Ea01 documento = SRF0101.documento;
			SRF0101.documento = null;
			if (documento == null) {
				Mensagem.exibirMensagem("O Documento selecionado não foi encontrado!");
				this.dispose();
			} else {
				oper = documento.getEa01oper();
				super.setRegistro(documento);
				exibirRegistro();
				super.executaAtualizar();
			}
		}
	}

	protected void windowLoad() {

		cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
		cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
		cmbEa01alc.addItens(aa131Dao.findLegendaByNome("ea01alc"));
		cmbEa01nfp.addItens(aa131Dao.findLegendaByNome("ea01nfp"));
		cmbEa012modFrete.addItens(aa131Dao.findLegendaByNome("ea012modfrete"));
		cmbEa012aereoTar.addItens(aa131Dao.findLegendaByNome("ea012aereotar"));
		cmbEa012tpassinante.addItens(aa131Dao.findLegendaByNome("ea012tpassinante"));
		cmbEa01sce.addItens(aa131Dao.findLegendaByNome("ea01sce"));
		cmbEa01scc.addItens(aa131Dao.findLegendaByNome("ea01scc"));
		cmbEa01scf.addItens(aa131Dao.findLegendaByNome("ea01scf"));
		cmbEa01sgc.addItens(aa131Dao.findLegendaByNome("ea01sgc"));
		cmbEa01sgtir.addItens(aa131Dao.findLegendaByNome("ea01sgtir"));
		cmbEa01validNfe.addItens(aa131Dao.findLegendaByNome("ea01validnfe"));
		cmbEa01tpcte.addItens(aa131Dao.findLegendaByNome("ea01tpcte"));
		cmbEa012despfrete.addItens(aa131Dao.findLegendaByNome("ea012despfrete"));
		cmbEa012despfretered.addItens(aa131Dao.findLegendaByNome("ea012despfretered"));
		cmbEa01codconsumo.addItens(aa131Dao.findLegendaByNome("ea01codconsumo"));
		cmbEa012consfinal.addItens(aa131Dao.findLegendaByNome("ea012consfinal"));
		cmbEa012presenca.addItens(aa131Dao.findLegendaByNome("ea012presenca"));
		((ColunaComboBox) sprEa011s.getColuna("Tipo do Item")).addItens(aa131Dao.findLegendaByNome("ea011ti"));
		((ColunaComboBox) sprEa011s.getColuna("Origem Créd. Pis/Cofins"))
				.addItens(aa131Dao.findLegendaByNome("ea011origemcred"));
		((ColunaComboBox) sprEa011s.getColuna("Clas Receita Pis/Cofins"))
				.addItens(aa131Dao.findLegendaByNome("ea011clasreceita"));
		((ColunaComboBox) sprEa011s.getColuna("Soma Total")).addItens(aa131Dao.findLegendaByNome("ea011soma"));
		((ColunaComboBox) sprEa011s.getColuna("Cód. Trib. ISSQN")).addItens(aa131Dao.findLegendaByNome("ea011codtribiss"));
		((ColunaComboBox) sprEa011s.getColuna("Motivo desoneração ICMS"))
				.addItens(aa131Dao.findLegendaByNome("ea011motdeso"));
		((ColunaComboBox) sprEa011s.getColuna("Atendimento")).addItens(aa131Dao.findLegendaByNome("ea011itematend"));
		((ColunaComboBox) sprEa011s.getColuna("Item Incentivado")).addItens(aa131Dao.findLegendaByNome("ea011incentivo"));
		((ColunaComboBox) sprEa011s.getColuna("Indicador ISS")).addItens(aa131Dao.findLegendaByNome("ea011indiciss"));
		((ColunaComboBox) sprEa011s.getColuna("Prod Escala Relevante"))
				.addItens(aa131Dao.findLegendaByNome("ea011indescala"));
		((ColunaComboBox) sprEa0111s.getColuna("Tipo BC ICMS ST")).addItens(aa131Dao.findLegendaByNome("ea0111tipobc"));
		((ColunaComboBox) sprEa0111s.getColuna("Tipo Produto")).addItens(aa131Dao.findLegendaByNome("ea0111tipoprod"));
		((ColunaComboBox) sprEa0112s.getColuna("Tipo de Uso")).addItens(aa131Dao.findLegendaByNome("ea0112uso"));
		((ColunaComboBox) sprEa0113s.getColuna("Operação")).addItens(aa131Dao.findLegendaByNome("ea0113oper"));
		((ColunaComboBox) sprEa0113s.getColuna("Condições")).addItens(aa131Dao.findLegendaByNome("ea0113condveic"));
		((ColunaComboBox) sprEa0113s.getColuna("Restrição")).addItens(aa131Dao.findLegendaByNome("ea0113restricao"));
		((ColunaComboBox) sprEa0122s.getColuna("Tipo")).addItens(aa131Dao.findLegendaByNome("ea0122tipo"));
		((ColunaComboBox) sprEa0124s.getColuna("Tipo")).addItens(aa131Dao.findLegendaByNome("ea0124tipo"));
		((ColunaComboBox) sprEa0124s.getColuna("Via transporte internacional"))
				.addItens(aa131Dao.findLegendaByNome("ea0124viatransp"));
		((ColunaComboBox) sprEa0124s.getColuna("Forma importação")).addItens(aa131Dao.findLegendaByNome("ea0124formaimp"));
		((ColunaComboBox) sprEa0124s.getColuna("Serv Exec Exterior")).addItens(aa131Dao.findLegendaByNome("ea0124execserv"));
		((ColunaComboBox) sprEa0125s.getColuna("Tipo")).addItens(aa131Dao.findLegendaByNome("ea0125tipodec"));
		((ColunaComboBox) sprEa0125s.getColuna("Natureza")).addItens(aa131Dao.findLegendaByNome("ea0125nat"));
		((ColunaComboBox) sprEa0128s.getColuna("Status")).addItens(aa131Dao.findLegendaByNome("ea0128status"));
		((ColunaComboBox) sprEa0129s.getColuna("Tipo")).addItens(aa131Dao.findLegendaByNome("ea0129tipo"));
		((ColunaComboBox) sprEa0129s.getColuna("Processo")).addItens(aa131Dao.findLegendaByNome("ea0129proc"));
		((ColunaComboBox) sprEa013s.getColuna("Criação")).addItens(aa131Dao.findLegendaByNome("ea013docfinanc"));
		((ColunaComboBox) sprEa03s.getColuna("Integração")).addItens(aa131Dao.findLegendaByNome("ea03ctacc"));
		((ColunaComboBox) sprEa03s.getColuna("Origem")).addItens(aa131Dao.findLegendaByNome("ea03origem"));
		((ColunaComboBox) sprEa04s.getColuna("Antecipação Tributária")).addItens(aa131Dao.findLegendaByNome("ea04codantst"));
		((ColunaComboBox) sprEa04s.getColuna("Apuração Ipi")).addItens(aa131Dao.findLegendaByNome("ea04apuripi"));
		((ColunaComboBox) sprEa04s.getColuna("Operação com ST")).addItens(aa131Dao.findLegendaByNome("ea04st"));
		((ColunaComboBox) sprEa041s.getColuna("Origem")).addItens(aa131Dao.findLegendaByNome("ea041origem"));
		cmbEa05tipoiss.addItens(aa131Dao.findLegendaByNome("ea05tipoiss"));
		for (Integer integer : mapNomeByCpo.keySet()) {
			String s = (String) mapNomeByCpo.get(integer);
			if (s.length() == 0) {
				continue;
			}
			cmbBaseRateio.addItem(s);
			cmbCampoDestino.addItem(s);
		}

		if (documento != null) {
			super.setRegistro(documento);
			super.executaAtualizar();
		}

	}

	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec multitec) {
		ParametrosWhere where = super.comporObjetoBusca(multitec);
		if (controleEa01tipo.getObjeto() != null) {
			where.addWhere("AND", " ea01tipo = :fk0 ", "fk0", controleEa01tipo.getObjeto().getValorId());
		}
		if (controleEa01ent.getObjeto() != null) {
			where.addWhere("AND", " ea01ent = :fk1 ", "fk1", controleEa01ent.getObjeto().getValorId());
		}
		if (controleEa01pcd.getObjeto() != null) {
			where.addWhere("AND", " ea01pcd = :fk2 ", "fk2", controleEa01pcd.getObjeto().getValorId());
		}
		if (controleEa01condpgto.getObjeto() != null) {
			where.addWhere("AND", " ea01condpgto = :fk3 ", "fk3", controleEa01condpgto.getObjeto().getValorId());
		}
		if (controleEa01tabpreco.getObjeto() != null) {
			where.addWhere("AND", " ea01tabpreco = :fk4 ", "fk4", controleEa01tabpreco.getObjeto().getValorId());
		}
		return where;
	}

	public ParametrosWhere getWhereNavegacao() {
		ParametrosWhere whereNavegacao = super.getWhereNavegacao();
		whereNavegacao.addWhere("AND", "ea01oper = :oper", "oper", oper);
		return whereNavegacao;

	}

}
