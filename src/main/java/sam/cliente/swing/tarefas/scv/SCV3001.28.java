package sam.cliente.swing.tarefas.scv;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JDialog;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;

import sam.business.cgs.Ab76BO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa33DAO;
import sam.dao.cgs.Ab051DAO;
import sam.types.Decimal;
import sam.util.Custom;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab80;

@Custom(projeto = "Condupar")
public class SCV3001 extends TelaCadastro {

	private boolean disableSprPedConsultaFocus = false;

	private ComboBox cmbEa012despfrete;

	private Label label56;

	private ComboBox cmbEa012despfretered;

	private Button btnColetar;

	private Label label59;

	private Button btnSetarDadoItens;

	private Label label105;

	private TextFieldData txtEa012database;

	private Label label106;

	private TextFieldData txtEa012datacambio;

	private Label lblUmuEstoquesSaldos;

	private TabbedPane tabOpcoes;

	private Panel pnlKit;

	private JSeparator separator2;

	private Label label137;

	private TextFieldInteger txtFormula;

	private TextFieldDecimal txtQtdeComposicao;

	private Label label138;

	private Button btnImportarXMLB2B;

	private Button btnGerarXMLB2B;

	private Button btnClonar;

	private TextFieldString lblEa012euf;

	private Button btnCepEntrega;

	private Button btnEnderecosEntrega;

	private TextFieldString lblEa012cuf;

	private Button btnCepCobranca;

	private TextFieldString lblEa012suf;

	private Button btnCepSaidaColeta;

	private Label label60;

	private TextFieldNavegacao nvgAb45codigo;

	private Label lblAb45nome;

	private Spread sprOrdensCompra;

	private Button btnManipularDocumento;

	private Label label57;

	private ComboBox cmbEa012consfinal;

	private Label label58;

	private ComboBox cmbEa012presenca;

	private Panel panel15;

	private Label label62;

	private TextFieldString txtEa012motorista;

	private TextFieldString txtEa012cpfMotorista;

	private Panel panel14;

	private Label label130;

	private TextFieldNavegacao nvgAa85codigo;

	private Label lblAa85nome;

	private Label lblAa85ufplaca;

	private Label lblAa85placa;

	private Label lblAa85placa2;

	private Label lblAa85placa3;

	private Label lblAa85ufplaca3;

	private Label lblAa85ufplaca2;

	private Label lblAa85nome2;

	private Label lblAa85nome3;

	private TextFieldNavegacao nvgAa85codigo3;

	private TextFieldNavegacao nvgAa85codigo2;

	private Label label135;

	private Label label136;

	private TextFieldString txtEa012uf;

	private Button btnCepDadosEntidade;

	private Panel panel13;

	private Label lblItensAtendidos;

	private Panel panel18;

	private Label lblEa012obscontnfe0;

	private TextFieldString txtEa012obscontnfe0;

	private Label lblEa012obscontnfe1;

	private Label label140;

	private Panel panel16;

	private Button btnAcompanhamento;

	private Button btnConsultaAcompanhamento;

	private Panel panel24;

	private TextFieldNavegacao nvgAb80repConsulta;

	private TextFieldNavegacao nvgAa80naRepConsulta;

	private TextFieldNavegacao nvgAa80niRepConsulta;

	private Panel panel41;

	private TextFieldString txtPedCliente;

	private Panel panel40;

	private TextFieldNavegacao nvgAb36codigo;

	private Panel panel43;

	private Label label141;

	private Label label142;

	private TextFieldData txtEmisIni;

	private TextFieldData txtEmisFin;

	private Panel panel44;

	private Label label143;

	private Label label144;

	private TextFieldInteger txtNumIni;

	private TextFieldInteger txtNumFin;

	private ComboBox cmbCancelamento;

	private ComboBox cmbAtrelamento;

	private Panel panel42;

	private TextFieldNavegacao nvgAb15codigo;

	private Label lblAb15nomeConsulta;

	private TabbedPane tabbedPane1;

	private Panel panel47;

	private ComboBox cmbPedCompraVenda;

	private ComboBox cmbAtendimento;

	private ComboBox cmbAprovacao;

	private ComboBox cmbBloqueio;

	private Panel panel17;

	private Panel panel45;

	private ComboBox cmbDocEntradaSaida;

	private Panel panel46;

	private TextFieldData txtEntradaIni;

	private Label label145;

	private TextFieldData txtEntradaFin;

	private ControleDeNavegacao controleEa01banco;

	private ControleDeNavegacao controleEa011eun;

	private ControleDeNavegacao controleEa011contrprev;

	protected ControleDeNavegacao controleEa012veiculo1;

	protected ControleDeNavegacao controleEa012veiculo2;

	protected ControleDeNavegacao controleEa012veiculo3;

	private ControleDeNavegacao controleAb80repConsulta;

	private ControleDeNavegacao controleAb36codigoConsulta;

	private ControleDeNavegacao controleAb15codigoConsulta;

	private Ab051DAO ab051Dao;

	private Aa33DAO aa33Dao;

	private Ab76BO ab76Bo;

	private String campoFreteRed;

	private Decimal refazerDadosIntegr;

	private Decimal refazerCalcFrete;

	private Integer executouManipularDoc = 0;

	private String pathB2B = null;

	private String ultimaPesquisaItem;

	private boolean modoInclusao = false;

	private boolean fecharTelaAoSalvar = false;

	private Ab80 entidade;

	public Spread getSprOrdensCompra() {
		return sprOrdensCompra;
	}

	public Ab051DAO getAb051Dao() {
		return ab051Dao;
	}

	public Button getBtnSetarDadoItens() {
		return btnSetarDadoItens;
	}

	public Panel getPanel13() {
		return panel13;
	}

	public Label getLblItensAtendidos() {
		return lblItensAtendidos;
	}

	public ControleDeNavegacao getControleEa011contrprev() {
		return controleEa011contrprev;
	}

	public Decimal getRefazerDadosIntegr() {
		return refazerDadosIntegr;
	}

	public Decimal getRefazerCalcFrete() {
		return refazerCalcFrete;
	}

	public Button getBtnManipularDocumento() {
		return btnManipularDocumento;
	}

	public Integer getExecutouManipularDoc() {
		return executouManipularDoc;
	}

	public Label getLabel105() {
		return label105;
	}

	public TextFieldData getTxtEa012database() {
		return txtEa012database;
	}

	public Label getLabel106() {
		return label106;
	}

	public TextFieldData getTxtEa012datacambio() {
		return txtEa012datacambio;
	}

	public ComboBox getCmbEa012despfrete() {
		return cmbEa012despfrete;
	}

	public Label getLabel56() {
		return label56;
	}

	public ComboBox getCmbEa012despfretered() {
		return cmbEa012despfretered;
	}

	public Label getLblUmuEstoquesSaldos() {
		return lblUmuEstoquesSaldos;
	}

	public ControleDeNavegacao getControleEa011eun() {
		return controleEa011eun;
	}

	public Aa33DAO getAa33Dao() {
		return aa33Dao;
	}

	public String getCampoFreteRed() {
		return campoFreteRed;
	}

	public Button getBtnCepEntrega() {
		return btnCepEntrega;
	}

	public Button getBtnCepCobranca() {
		return btnCepCobranca;
	}

	public Button getBtnCepSaidaColeta() {
		return btnCepSaidaColeta;
	}

	public Label getLabel57() {
		return label57;
	}

	public ComboBox getCmbEa012consfinal() {
		return cmbEa012consfinal;
	}

	public Label getLabel58() {
		return label58;
	}

	public Button getBtnColetar() {
		return btnColetar;
	}

	public ComboBox getCmbEa012presenca() {
		return cmbEa012presenca;
	}

	public Button getBtnCepDadosEntidade() {
		return btnCepDadosEntidade;
	}

	public TabbedPane getTabOpcoes() {
		return tabOpcoes;
	}

	public Panel getPnlKit() {
		return pnlKit;
	}

	public Button getBtnImportarXMLB2B() {
		return btnImportarXMLB2B;
	}

	public Button getBtnGerarXMLB2B() {
		return btnGerarXMLB2B;
	}

	public String getPathB2B() {
		return pathB2B;
	}

	public Label getLabel59() {
		return label59;
	}

	public Label getLabel60() {
		return label60;
	}

	public TextFieldNavegacao getNvgAb45codigo() {
		return nvgAb45codigo;
	}

	public Label getLblAb45nome() {
		return lblAb45nome;
	}

	public Button getBtnAcompanhamento() {
		return btnAcompanhamento;
	}

	public ControleDeNavegacao getControleEa01banco() {
		return controleEa01banco;
	}

	public Panel getPanel15() {
		return panel15;
	}

	public Label getLabel62() {
		return label62;
	}

	public TextFieldString getTxtEa012motorista() {
		return txtEa012motorista;
	}

	public TextFieldString getTxtEa012cpfMotorista() {
		return txtEa012cpfMotorista;
	}

	public Panel getPanel14() {
		return panel14;
	}

	public Label getLabel130() {
		return label130;
	}

	public TextFieldNavegacao getNvgAa85codigo() {
		return nvgAa85codigo;
	}

	public Label getLblAa85nome() {
		return lblAa85nome;
	}

	public Label getLblAa85ufplaca() {
		return lblAa85ufplaca;
	}

	public Label getLblAa85placa() {
		return lblAa85placa;
	}

	public Label getLblAa85placa2() {
		return lblAa85placa2;
	}

	public Label getLblAa85placa3() {
		return lblAa85placa3;
	}

	public Label getLblAa85ufplaca3() {
		return lblAa85ufplaca3;
	}

	public Label getLblAa85ufplaca2() {
		return lblAa85ufplaca2;
	}

	public Label getLblAa85nome2() {
		return lblAa85nome2;
	}

	public Label getLblAa85nome3() {
		return lblAa85nome3;
	}

	public TextFieldNavegacao getNvgAa85codigo3() {
		return nvgAa85codigo3;
	}

	public TextFieldNavegacao getNvgAa85codigo2() {
		return nvgAa85codigo2;
	}

	public Label getLabel135() {
		return label135;
	}

	public Label getLabel136() {
		return label136;
	}

	public Button getBtnConsultaAcompanhamento() {
		return btnConsultaAcompanhamento;
	}

	public boolean isModoInclusao() {
		return modoInclusao;
	}

	public boolean isFecharTelaAoSalvar() {
		return fecharTelaAoSalvar;
	}

	public Ab80 getEntidade() {
		return entidade;
	}

	public Button getBtnEnderecosEntrega() {
		return btnEnderecosEntrega;
	}

	public ControleDeNavegacao getControleEa012veiculo1() {
		return controleEa012veiculo1;
	}

	public ControleDeNavegacao getControleEa012veiculo2() {
		return controleEa012veiculo2;
	}

	public ControleDeNavegacao getControleEa012veiculo3() {
		return controleEa012veiculo3;
	}

	public Button getBtnClonar() {
		return btnClonar;
	}

	public String getUltimaPesquisaItem() {
		return ultimaPesquisaItem;
	}

	public JSeparator getSeparator2() {
		return separator2;
	}

	public Label getLabel137() {
		return label137;
	}

	public TextFieldInteger getTxtFormula() {
		return txtFormula;
	}

	public TextFieldDecimal getTxtQtdeComposicao() {
		return txtQtdeComposicao;
	}

	public Label getLabel138() {
		return label138;
	}

	public boolean isDisableSprPedConsultaFocus() {
		return disableSprPedConsultaFocus;
	}

	public Panel getPanel16() {
		return panel16;
	}

	public Panel getPanel24() {
		return panel24;
	}

	public TextFieldNavegacao getNvgAb80repConsulta() {
		return nvgAb80repConsulta;
	}

	public TextFieldNavegacao getNvgAa80naRepConsulta() {
		return nvgAa80naRepConsulta;
	}

	public TextFieldNavegacao getNvgAa80niRepConsulta() {
		return nvgAa80niRepConsulta;
	}

	public Panel getPanel41() {
		return panel41;
	}

	public TextFieldString getTxtPedCliente() {
		return txtPedCliente;
	}

	public Panel getPanel40() {
		return panel40;
	}

	public TextFieldNavegacao getNvgAb36codigo() {
		return nvgAb36codigo;
	}

	public Panel getPanel43() {
		return panel43;
	}

	public Label getLabel141() {
		return label141;
	}

	public Label getLabel142() {
		return label142;
	}

	public TextFieldData getTxtEmisIni() {
		return txtEmisIni;
	}

	public TextFieldData getTxtEmisFin() {
		return txtEmisFin;
	}

	public Panel getPanel44() {
		return panel44;
	}

	public Label getLabel143() {
		return label143;
	}

	public Label getLabel144() {
		return label144;
	}

	public TextFieldInteger getTxtNumIni() {
		return txtNumIni;
	}

	public TextFieldInteger getTxtNumFin() {
		return txtNumFin;
	}

	public ComboBox getCmbCancelamento() {
		return cmbCancelamento;
	}

	public ComboBox getCmbAtrelamento() {
		return cmbAtrelamento;
	}

	public Panel getPanel42() {
		return panel42;
	}

	public TextFieldNavegacao getNvgAb15codigo() {
		return nvgAb15codigo;
	}

	public Label getLblAb15nomeConsulta() {
		return lblAb15nomeConsulta;
	}

	public TabbedPane getTabbedPane1() {
		return tabbedPane1;
	}

	public Panel getPanel47() {
		return panel47;
	}

	public ComboBox getCmbPedCompraVenda() {
		return cmbPedCompraVenda;
	}

	public ComboBox getCmbAtendimento() {
		return cmbAtendimento;
	}

	public ComboBox getCmbAprovacao() {
		return cmbAprovacao;
	}

	public ComboBox getCmbBloqueio() {
		return cmbBloqueio;
	}

	public Panel getPanel17() {
		return panel17;
	}

	public Panel getPanel45() {
		return panel45;
	}

	public ComboBox getCmbDocEntradaSaida() {
		return cmbDocEntradaSaida;
	}

	public Panel getPanel46() {
		return panel46;
	}

	public TextFieldData getTxtEntradaIni() {
		return txtEntradaIni;
	}

	public Label getLabel145() {
		return label145;
	}

	public TextFieldData getTxtEntradaFin() {
		return txtEntradaFin;
	}

	public Ab76BO getAb76Bo() {
		return ab76Bo;
	}

	public ControleDeNavegacao getControleAb80repConsulta() {
		return controleAb80repConsulta;
	}

	public ControleDeNavegacao getControleAb36codigoConsulta() {
		return controleAb36codigoConsulta;
	}

	public ControleDeNavegacao getControleAb15codigoConsulta() {
		return controleAb15codigoConsulta;
	}

	public TextFieldString getLblEa012euf() {
		return lblEa012euf;
	}

	public TextFieldString getLblEa012cuf() {
		return lblEa012cuf;
	}

	public TextFieldString getLblEa012suf() {
		return lblEa012suf;
	}

	public TextFieldString getTxtEa012uf() {
		return txtEa012uf;
	}

	public Panel getPanel18() {
		return panel18;
	}

	public Label getLblEa012obscontnfe0() {
		return lblEa012obscontnfe0;
	}

	public TextFieldString getTxtEa012obscontnfe0() {
		return txtEa012obscontnfe0;
	}

	public Label getLblEa012obscontnfe1() {
		return lblEa012obscontnfe1;
	}

	public TextFieldString getTxtEa012obscontnfe1() {
		return txtEa012obscontnfe1;
	}

	public Label getLblEa012obscontnfe2() {
		return lblEa012obscontnfe2;
	}

	public TextFieldString getTxtEa012obscontnfe2() {
		return txtEa012obscontnfe2;
	}

	public Label getLabel140() {
		return label140;
	}

	public TextFieldString getTxtEa012niautnfe0() {
		return txtEa012niautnfe0;
	}

	public Label getLabel139() {
		return label139;
	}

	public TextFieldString getTxtEa012niautnfe1() {
		return txtEa012niautnfe1;
	}

	public Label getLabel75() {
		return label75;
	}

	public TextFieldString getTxtEa012niautnfe2() {
		return txtEa012niautnfe2;
	}

	/**
	 * Reabre a edição da célula e dispara o focus lost dos adapters da coluna de quantidade faturada.
	 */
	public void sprEa011sFocusLostCustomizacao(final int row, final int col, final String column) {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				sprEa011s.editarCelula(row, column);
				for (SpreadColumnFocusAdapter adapter : sprEa011s.getColuna(campoQtdeFat).getFocusAdapters()) {
					adapter.editorFocusLost();
				}
			}
		});
	}

	// Customização ao pré configurar grid [sprEa011s]
	protected void customizacaoSprEa011sPreConfigurar() {
	}

	class InnerClassAuxScript extends JDialog implements ActionListener {
		private ScrollPane scroll;
		private TextArea txtMsg;
		private Button btnOk;

		private KeyListener keyListnerOk = new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				try {
					if (e.getKeyCode() == KeyEvent.VK_ENTER) {
						actionPerformed(null);
					}
				} catch (Exception err) {
					TelaErro.trataErro(err, "Erro ao ativar botão.");
				}
			}
		};

		InnerClassAuxScript(String mensagem, boolean mensagemScript) {
			setTitle(mensagemScript ? "Mensagem do Script de Consistência" : "Justificativa para Desbloqueio");
			setSize(500, 250);
			setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
			setResizable(false);
			setModal(true);
			getContentPane().setLayout(new BorderLayout());
			setLocationRelativeTo(null);

			txtMsg = new TextArea();
			txtMsg.setBorder(null);
			txtMsg.setLineWrap(false);
			if (mensagemScript) {
				txtMsg.setEditable(false);
			}
			txtMsg.setValor(mensagem);

			scroll = new ScrollPane();
			scroll.setViewportView(txtMsg);

			btnOk = new Button("OK");
			btnOk.addActionListener(this);

			MetodosDiversos.retiraEnterComoTab(btnOk);
			btnOk.addKeyListener(keyListnerOk);

			getContentPane().add(scroll, BorderLayout.CENTER);
			getContentPane().add(btnOk, BorderLayout.SOUTH);

			addWindowListener(new WindowAdapter() {
				@Override
				public void windowOpened(WindowEvent e) {
					if (txtMsg.isEditable()) {
						txtMsg.requestFocus();
					} else {
						btnOk.requestFocus();
					}
				}
			});

		}

		@Override
		public void actionPerformed(ActionEvent ev) {
			try {
				setVisible(false);
			} catch (Exception err) {
				TelaErro.trataErro(err, "Erro ao escolher opção.");
			}
		}
	}
}
