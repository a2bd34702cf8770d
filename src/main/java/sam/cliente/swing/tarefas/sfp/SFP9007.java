/*
 * Collects the parameters for a GRRF text export and passes them to SFP9007BO. The constructor
 * builds a fixed-pixel Swing form. windowLoad then reads configuration values through Ab01DAO into
 * fields that stay unchanged until export. Leaving the company code fills the responsible-party
 * fields from the matching Aa65 record, and the four worker-type checkboxes narrow the Ab83
 * records that the start/end worker controls can navigate. The Export button asks for
 * confirmation, runs gerarGRRF on a MultitecSwingThread with every field value plus the loaded
 * configuration, and closes the dialog when that run reports success.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP9007BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab83;

/**
 * Dialog whose controls are created once in initComponents, with the export data read from them
 * only when the Export button is pressed; nothing is cached between exports except the
 * configuration fields loaded in windowLoad.
 */
public class SFP9007 extends TelaProcesso {
			
	private Panel pnlEmpresa2;
	private TextFieldString txtEnderecoResp;
	private Label label8;
	private TextFieldString txtBairroResp;
	private TextFieldString txtCepResp;
	private TextFieldString txtMunicipioResp;
	private Label label11;
	private Label label14;
	private Label label15;
	private Label label16;
	private TextFieldString txtDDDResp;
	private TextFieldString txtTelefoneResp;
	private TextFieldString txtEndInternetResp;
	private Label label17;
	private Label label18;
	private TextFieldString txtNomeResp;
	private TextFieldString txtContatoResp;
	private Label label21;
	private Panel pnlEmpresa4;
	private TextFieldString txtInscrResp;
	private RadioButton rdoCNPJResp;
	private RadioButton rdoCEIResp;
	private TextFieldString txtUFResp;
	private Label label4;
	private TextFieldNavegacao nvgAa65Empresa;
	private Panel panel2;
	private TextFieldNavegacao nvgAb83trabIni;
	private TextFieldNavegacao nvgAb83trabFim;
	private Label label2;
	private Label label3;
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
	private ButtonList btlAb83;
	private CheckBox chkTrabTrabalhador;
	private CheckBox chkTrabAutonomo;
	private CheckBox chkTrabLabore;
	private CheckBox chkTrabTerceiros;
	private Panel panel9;
	private TextFieldString txtArquivo;
	private Label label9;
	private TextFieldArquivo txtPasta;
	private Label label10;
	private Button btnExportar;
	private TextFieldData txtDataGRRF;
	private Label label1;
	private Panel panel7;
	private Label label7;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Label label12;

	/**
	 * Navigation control for the first worker of the range; its query filter is rebuilt from the
	 * type checkboxes on every lookup, so it always reflects the current selection.
	 */
	private ControleDeNavegacao controleAb83trabini;
	
	/**
	 * Navigation control for the last worker of the range, using the same filter as the start
	 * control so that both ends are drawn from the same set of records.
	 */
	private ControleDeNavegacao controleAb83trabfim;
	
	/**
	 * Navigation control bound to the company code field; its current object drives the auto-fill
	 * done when that field loses focus.
	 */
	private ControleDeNavegacao controleAa65Empresa;
	
	/**
	 * Assigned in windowLoad, not in the constructor, so it is null until the window has been
	 * loaded.
	 */
	private Ab01DAO ab01dao;
	
	/**
	 * Read from the "SIMPLES" key of the "SFP" group and passed to gerarGRRF without being
	 * inspected here.
	 */
	private Decimal simples;
	
	/**
	 * Each string holds the value of the same-named upper-case key in the "SFP" group, loaded in
	 * windowLoad and passed as the last arguments of gerarGRRF in this order.
	 */
	private String codFPAS, GRRFDissidio, GRRFRemMEsAnt, GRRFRemMesAtual, GRRFAvisoPrevio, GRRFPensao, GRRFSaldo;

	/**
	 * Only builds the interface; database access is deferred to windowLoad.
	 */
	public SFP9007(Frame owner) {
		
		super(owner);
		
		this.setTitle("SFP9007 - Gerar Arquivo GRRF");
		
		// Must run before windowLoad and before any event handler, because those use the
		// navigation controls that are only created at the end of initComponents.
		this.initComponents();
	}
	
	@Override
	protected void windowLoad() {
		
		ab01dao = RootDAO.factory.getAb01DAO();

		try {
			
			// Same call the checkbox handler makes, so the worker controls start out prepared for
			// the default checkbox selection.
			ControleDeNavegacao.inicialFinal(controleAb83trabini, controleAb83trabfim);

			// Every value is read by key from the "SFP" group; a failure on any key skips the
			// remaining reads and falls into the catch below.
			simples 			= ab01dao.findOneDecimalByCcp("SIMPLES", "SFP");
			codFPAS 			= ab01dao.findOneStringByCcp("CODFPASEMPRESA", "SFP");
			GRRFDissidio 		= ab01dao.findOneStringByCcp("GRRFDISSIDIO", "SFP");
			GRRFRemMEsAnt 		= ab01dao.findOneStringByCcp("GRRFREMMESANT", "SFP");
			GRRFRemMesAtual 	= ab01dao.findOneStringByCcp("GRRFREMMESATUAL", "SFP");
			GRRFAvisoPrevio 	= ab01dao.findOneStringByCcp("GRRFAVISOPREVIO", "SFP");
			GRRFPensao 			= ab01dao.findOneStringByCcp("GRRFPENSAO", "SFP");
			GRRFSaldo 			= ab01dao.findOneStringByCcp("GRRFSALDO", "SFP");
			
		} catch(Exception e) {
						
			// Shows the error and disposes the dialog, so the screen does not stay open with
			// configuration fields left unset for the export.
			TelaErro.trataErro( e, "Erro ao carregar tela." );
			
			super.dispose();
		}
	}

	/**
	 * Builds every component with absolute positioning, then wires the listeners, navigation
	 * controls, defaults and focus order; the pixel values given to setBounds are the whole
	 * layout.
	 */
	protected void initComponents() {
		pnlEmpresa2 = new Panel();
		txtEnderecoResp = new TextFieldString();
		label8 = new Label();
		txtBairroResp = new TextFieldString();
		txtCepResp = new TextFieldString();
		txtMunicipioResp = new TextFieldString();
		label11 = new Label();
		label14 = new Label();
		label15 = new Label();
		label16 = new Label();
		txtDDDResp = new TextFieldString();
		txtTelefoneResp = new TextFieldString();
		txtEndInternetResp = new TextFieldString();
		label17 = new Label();
		label18 = new Label();
		txtNomeResp = new TextFieldString();
		txtContatoResp = new TextFieldString();
		label21 = new Label();
		pnlEmpresa4 = new Panel();
		txtInscrResp = new TextFieldString();
		rdoCNPJResp = new RadioButton();
		rdoCEIResp = new RadioButton();
		txtUFResp = new TextFieldString();
		label4 = new Label();
		nvgAa65Empresa = new TextFieldNavegacao();
		panel2 = new Panel();
		nvgAb83trabIni = new TextFieldNavegacao();
		nvgAb83trabFim = new TextFieldNavegacao();
		label2 = new Label();
		label3 = new Label();
		lblAb83nomeIni = new Label();
		lblAb83nomeFim = new Label();
		btlAb83 = new ButtonList();
		chkTrabTrabalhador = new CheckBox();
		chkTrabAutonomo = new CheckBox();
		chkTrabLabore = new CheckBox();
		chkTrabTerceiros = new CheckBox();
		panel9 = new Panel();
		txtArquivo = new TextFieldString();
		label9 = new Label();
		txtPasta = new TextFieldArquivo();
		label10 = new Label();
		btnExportar = new Button();
		txtDataGRRF = new TextFieldData();
		label1 = new Label();
		panel7 = new Panel();
		label7 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		label12 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// A null layout means each child is placed only by its setBounds call; a component added
		// without bounds would have zero size and not appear.
		contentPane.setLayout(null);

		//======== pnlEmpresa2 ========
		{
			// Panel for the responsible party's data, filled from the company record or typed by
			// hand, all of which is sent to the export.
			pnlEmpresa2.setBorder(new TitledBorder(null, "Respons\u00e1vel pelo arquivo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			pnlEmpresa2.setLayout(null);

			//---- txtEnderecoResp ----
			txtEnderecoResp.setMaxLength(60);
			pnlEmpresa2.add(txtEnderecoResp);
			txtEnderecoResp.setBounds(9, 66, 350, 20);

			//---- label8 ----
			label8.setText("Endere\u00e7o");
			pnlEmpresa2.add(label8);
			label8.setBounds(new Rectangle(new Point(9, 52), label8.getPreferredSize()));

			//---- txtBairroResp ----
			txtBairroResp.setMaxLength(30);
			pnlEmpresa2.add(txtBairroResp);
			txtBairroResp.setBounds(367, 66, 184, 20);

			//---- txtCepResp ----
			txtCepResp.setMaxLength(8);
			pnlEmpresa2.add(txtCepResp);
			txtCepResp.setBounds(9, 102, 65, 20);

			//---- txtMunicipioResp ----
			txtMunicipioResp.setMaxLength(35);
			pnlEmpresa2.add(txtMunicipioResp);
			txtMunicipioResp.setBounds(81, 102, 157, 20);

			//---- label11 ----
			label11.setText("Bairro");
			pnlEmpresa2.add(label11);
			label11.setBounds(367, 52, 45, 14);

			//---- label14 ----
			label14.setText("CEP");
			pnlEmpresa2.add(label14);
			label14.setBounds(9, 88, 37, 14);

			//---- label15 ----
			label15.setText("Munic\u00edpio");
			pnlEmpresa2.add(label15);
			label15.setBounds(81, 88, 50, 14);

			//---- label16 ----
			label16.setText("UF");
			pnlEmpresa2.add(label16);
			label16.setBounds(new Rectangle(new Point(246, 88), label16.getPreferredSize()));

			//---- txtDDDResp ----
			txtDDDResp.setMaxLength(2);
			pnlEmpresa2.add(txtDDDResp);
			txtDDDResp.setBounds(283, 102, 24, 20);

			//---- txtTelefoneResp ----
			txtTelefoneResp.setMaxLength(10);
			pnlEmpresa2.add(txtTelefoneResp);
			txtTelefoneResp.setBounds(310, 102, 77, 20);

			//---- txtEndInternetResp ----
			txtEndInternetResp.setMaxLength(50);
			pnlEmpresa2.add(txtEndInternetResp);
			txtEndInternetResp.setBounds(283, 138, 268, 20);

			//---- label17 ----
			label17.setText("Endere\u00e7o na internet");
			pnlEmpresa2.add(label17);
			label17.setBounds(283, 124, 113, 14);

			//---- label18 ----
			label18.setText("Telefone");
			pnlEmpresa2.add(label18);
			label18.setBounds(283, 88, 48, 14);

			//---- txtNomeResp ----
			txtNomeResp.setMaxLength(52);
			pnlEmpresa2.add(txtNomeResp);
			txtNomeResp.setBounds(64, 30, 487, 20);

			//---- txtContatoResp ----
			txtContatoResp.setMaxLength(50);
			pnlEmpresa2.add(txtContatoResp);
			txtContatoResp.setBounds(399, 102, 152, 20);

			//---- label21 ----
			label21.setText("Contato");
			pnlEmpresa2.add(label21);
			label21.setBounds(399, 88, 49, 14);

			//======== pnlEmpresa4 ========
			{
				pnlEmpresa4.setBorder(new TitledBorder(null, "Inscri\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
				pnlEmpresa4.setLayout(null);

				//---- txtInscrResp ----
				txtInscrResp.setMaxLength(18);
				pnlEmpresa4.add(txtInscrResp);
				txtInscrResp.setBounds(115, 15, 144, 20);

				//---- rdoCNPJResp ----
				rdoCNPJResp.setText("CNPJ");
				// CNPJ starts selected, and setSelectDefault marks it as this control's default
				// choice.
				rdoCNPJResp.setSelected(true);
				rdoCNPJResp.setSelectDefault(true);
				pnlEmpresa4.add(rdoCNPJResp);
				rdoCNPJResp.setBounds(new Rectangle(new Point(8, 17), rdoCNPJResp.getPreferredSize()));

				//---- rdoCEIResp ----
				rdoCEIResp.setText("CEI");
				pnlEmpresa4.add(rdoCEIResp);
				rdoCEIResp.setBounds(new Rectangle(new Point(67, 17), rdoCEIResp.getPreferredSize()));

				{
					// compute preferred size
					Dimension preferredSize = new Dimension();
					// The preferred size is taken from the farthest right and bottom child edges
					// plus the right and bottom insets; for example txtInscrResp ends at x
					// 115+144=259 and y 15+20=35, so the panel asks for at least 259 by 35 plus
					// its border insets.
					for(int i = 0; i < pnlEmpresa4.getComponentCount(); i++) {
						Rectangle bounds = pnlEmpresa4.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlEmpresa4.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlEmpresa4.setMinimumSize(preferredSize);
					pnlEmpresa4.setPreferredSize(preferredSize);
				}
			}
			pnlEmpresa2.add(pnlEmpresa4);
			pnlEmpresa4.setBounds(7, 122, 265, 41);

			//---- txtUFResp ----
			txtUFResp.setMaxLength(2);
			pnlEmpresa2.add(txtUFResp);
			txtUFResp.setBounds(246, 102, 24, 20);

			//---- label4 ----
			label4.setText("Empresa");
			pnlEmpresa2.add(label4);
			label4.setBounds(9, 16, 41, 14);

			//---- nvgAa65Empresa ----
			nvgAa65Empresa.setMaxLength(3);
			// Leaving the company code field triggers the lookup that fills or clears the
			// responsible-party fields.
			nvgAa65Empresa.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgAa65EmpresaFocusLost(e);
				}
			});
			pnlEmpresa2.add(nvgAa65Empresa);
			nvgAa65Empresa.setBounds(9, 30, 52, 20);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// Same preferred-size computation applied to the outer responsible-party panel,
				// now including the nested inscription panel's bounds.
				for(int i = 0; i < pnlEmpresa2.getComponentCount(); i++) {
					Rectangle bounds = pnlEmpresa2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlEmpresa2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlEmpresa2.setMinimumSize(preferredSize);
				pnlEmpresa2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlEmpresa2);
		pnlEmpresa2.setBounds(1, 122, 560, 170);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- nvgAb83trabIni ----
			nvgAb83trabIni.setMaxLength(10);
			panel2.add(nvgAb83trabIni);
			nvgAb83trabIni.setBounds(40, 17, 100, 20);

			//---- nvgAb83trabFim ----
			nvgAb83trabFim.setMaxLength(10);
			panel2.add(nvgAb83trabFim);
			nvgAb83trabFim.setBounds(40, 44, 100, 20);

			//---- label2 ----
			label2.setText("Inicial");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

			//---- label3 ----
			label3.setText("Final");
			panel2.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 50), label3.getPreferredSize()));

			//---- lblAb83nomeIni ----
			lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeIni);
			lblAb83nomeIni.setBounds(142, 17, 357, 20);

			//---- lblAb83nomeFim ----
			lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeFim);
			lblAb83nomeFim.setBounds(142, 44, 357, 20);
			panel2.add(btlAb83);
			btlAb83.setBounds(507, 30, 40, 33);

			//---- chkTrabTrabalhador ----
			chkTrabTrabalhador.setText("Trabalhador");
			// Trabalhador is the checkbox marked as default; the other three start unselected.
			chkTrabTrabalhador.setSelectDefault(true);
			// All four type checkboxes share one handler, so checking or unchecking any of them
			// re-prepares both worker range controls.
			chkTrabTrabalhador.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTrabalhador);
			chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 66), chkTrabTrabalhador.getPreferredSize()));

			//---- chkTrabAutonomo ----
			chkTrabAutonomo.setText("Aut\u00f4nomo");
			chkTrabAutonomo.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabAutonomo);
			chkTrabAutonomo.setBounds(new Rectangle(new Point(141, 66), chkTrabAutonomo.getPreferredSize()));

			//---- chkTrabLabore ----
			chkTrabLabore.setText("Pr\u00f3-labore");
			chkTrabLabore.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabLabore);
			chkTrabLabore.setBounds(new Rectangle(new Point(270, 66), chkTrabLabore.getPreferredSize()));

			//---- chkTrabTerceiros ----
			chkTrabTerceiros.setText("Terceiros");
			chkTrabTerceiros.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTerceiros);
			chkTrabTerceiros.setBounds(new Rectangle(new Point(406, 66), chkTrabTerceiros.getPreferredSize()));

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// Preferred size for the worker panel, taken from its widest and lowest children
				// such as btlAb83 and the checkbox row.
				for(int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		panel2.setBounds(1, 29, 560, 91);

		//======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Exporta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel9.setLayout(null);
			panel9.add(txtArquivo);
			txtArquivo.setBounds(9, 66, 290, 20);

			//---- label9 ----
			label9.setText("Nome do arquivo");
			panel9.add(label9);
			label9.setBounds(9, 54, 105, 12);
			panel9.add(txtPasta);
			txtPasta.setBounds(9, 29, 380, 20);

			//---- label10 ----
			label10.setText("Local para criar o arquivo TXT");
			panel9.add(label10);
			label10.setBounds(9, 16, 152, 13);

			//---- btnExportar ----
			btnExportar.setText("Exportar");
			// Alt+E activates the export from the keyboard.
			btnExportar.setMnemonic('E');
			btnExportar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnExportarActionPerformed(e);
				}
			});
			panel9.add(btnExportar);
			btnExportar.setBounds(311, 60, 78, 26);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// Preferred size for the export panel, computed from its children in the same way.
				for(int i = 0; i < panel9.getComponentCount(); i++) {
					Rectangle bounds = panel9.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel9.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel9.setMinimumSize(preferredSize);
				panel9.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel9);
		panel9.setBounds(163, 294, 398, 95);
		contentPane.add(txtDataGRRF);
		txtDataGRRF.setBounds(156, 3, 100, 20);

		//---- label1 ----
		label1.setText("Data de recolhimento do GRRF");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(4, 9), label1.getPreferredSize()));

		//======== panel7 ========
		{
			panel7.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel7.setLayout(null);

			//---- label7 ----
			label7.setText("Inicial");
			panel7.add(label7);
			label7.setBounds(8, 30, 27, 14);
			panel7.add(txtDataInicial);
			txtDataInicial.setBounds(41, 23, 100, 21);
			panel7.add(txtDataFinal);
			txtDataFinal.setBounds(41, 54, 100, 21);

			//---- label12 ----
			label12.setText("Final");
			panel7.add(label12);
			label12.setBounds(8, 61, 22, 14);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// Preferred size for the period panel, computed from its children in the same way.
				for(int i = 0; i < panel7.getComponentCount(); i++) {
					Rectangle bounds = panel7.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel7.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel7.setMinimumSize(preferredSize);
				panel7.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel7);
		panel7.setBounds(1, 294, 157, 95);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// Preferred size of the whole content pane; pack below sizes the window from this
			// value, so it must be set first.
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		pack();
		// Centres the dialog over the owner frame passed to the constructor.
		setLocationRelativeTo(getOwner());

		// Grouping makes the two inscription radio buttons exclusive, so at most one type is
		// selected when tipoInscr is derived during export.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoCNPJResp);
		group.add(rdoCEIResp);
		
		// The filter keeps only Ab83 rows whose ab83tipo is among the checked types and whose
		// ab83dtres is not null, then appends RootDAO's default clause for this client/server id;
		// tipos is bound as a named parameter, so the SQL text itself never changes.
		controleAb83trabini = new ControleDeNavegacao(Ab83.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linha) {
				
				Set<Integer> tipos = obterTiposTrabalhador();
				
				return ParametrosWhere.createWhere("ab83tipo IN (:tipos) AND ab83dtres IS NOT NULL "+RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer()),"tipos",tipos);
			}
		};
		// Links the code field and the name label to the ab83codigo and ab83nome columns, so
		// choosing a worker shows its name beside the code.
		controleAb83trabini.adicionaComponente(this.nvgAb83trabIni, "ab83codigo");
		controleAb83trabini.adicionaComponente(this.lblAb83nomeIni, "ab83nome");
		
		// Identical filter to the start control; changing one without the other would let the two
		// ends of the range come from different record sets.
		controleAb83trabfim = new ControleDeNavegacao(Ab83.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linha) {
							
				Set<Integer> tipos = obterTiposTrabalhador();
				
				return ParametrosWhere.createWhere("ab83tipo IN (:tipos) AND ab83dtres IS NOT NULL "+RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer()),"tipos",tipos);
			}
		};
		controleAb83trabfim.adicionaComponente(this.nvgAb83trabFim, "ab83codigo");
		controleAb83trabfim.adicionaComponente(this.lblAb83nomeFim, "ab83nome");
		
		// One button list serves both range controls under the title "Trabalhadores"; its
		// getWhereInicialFinal result is the worker range handed to gerarGRRF.
		btlAb83.configurarButtonList(this, "Trabalhadores", new String[]{"ab83codigo;Código","ab83nome;Nome"}, controleAb83trabini, controleAb83trabfim);
		
		// No custom filter is set here, unlike the worker controls.
		controleAa65Empresa = new ControleDeNavegacao(Aa65.class);
		controleAa65Empresa.adicionaComponente(nvgAa65Empresa, "aa65codigo");
		
		// The three date fields display their default value when the window opens.
		txtDataGRRF.setExibeDefault(true);
		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setExibeDefault(true);
		
		// The folder field's chooser only accepts directories; the file name comes separately from
		// txtArquivo.
		txtPasta.setDialogMode(JFileChooser.DIRECTORIES_ONLY);
		
		super.setComponenteFocoInicial(txtDataGRRF);
		// Tab order follows the screen from top to bottom: date, worker range and types,
		// responsible-party data, period, destination and finally the Export button.
		super.setFocusOrder(txtDataGRRF, 
							nvgAb83trabIni, nvgAb83trabFim, chkTrabTrabalhador, chkTrabAutonomo, chkTrabLabore, chkTrabTerceiros, 
							nvgAa65Empresa, txtNomeResp, txtEnderecoResp, txtBairroResp, txtCepResp, txtMunicipioResp, txtUFResp, 
							txtDDDResp, txtTelefoneResp, txtContatoResp, rdoCNPJResp, rdoCEIResp, txtInscrResp, txtEndInternetResp,
							txtDataInicial, txtDataFinal, txtPasta, txtArquivo, btnExportar);
	}

	/**
	 * Runs for any of the four type checkboxes, so both worker controls are re-prepared for the
	 * new filter; errors are reported without closing the dialog.
	 */
	private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
		
		try {
			
			ControleDeNavegacao.inicialFinal(controleAb83trabini, controleAb83trabfim);
			
		} catch(Exception ex) {
						
			TelaErro.trataErro( ex, "Erro ao selecionar tipo de trabalhador." );			
		}
    }

	/**
	 * Copies the selected company's data into the responsible-party fields, or clears them when no
	 * company is selected; any exception is shown and leaves the fields as they were at that
	 * moment.
	 */
	private void nvgAa65EmpresaFocusLost(FocusEvent e) {

		try {
			
			Aa65 aa65 = (Aa65) controleAa65Empresa.getObjeto();
			
			if( aa65 != null ) {
				
				txtNomeResp.setValor(aa65.getAa65rs());
				
				// The address is built from the street, an optional number and an optional
				// complement, each separated by a space; for example "Rua A", "10" and "Sala 2"
				// give "Rua A 10 Sala 2". When the street is null the address stays null even if a
				// number or complement exists.
				String endereco = null;
				
				if(aa65.getAa65endereco() != null) {
					
					if(aa65.getAa65numero() != null) endereco = aa65.getAa65endereco() + " " + aa65.getAa65numero();
					else endereco = aa65.getAa65endereco();
					
					if(aa65.getAa65complem() != null) endereco += " " + aa65.getAa65complem();
				}
				
				txtEnderecoResp.setValor(endereco);
				txtBairroResp.setValor(aa65.getAa65bairro());
				// CEP and município are taken from linked records, so each is guarded against a
				// missing link and becomes null when the link is absent.
				txtCepResp.setValor(aa65.getAa62ByAa65cep() != null ?  aa65.getAa62ByAa65cep().getAa62cep() : null);			
				txtMunicipioResp.setValor(aa65.getAa601ByAa65municipio() != null ? aa65.getAa601ByAa65municipio().getAa601nome() : null);
				txtUFResp.setValor(aa65.getAa601ByAa65municipio() != null ? aa65.getAa601ByAa65municipio().getAa60().getAa60uf() : null);
				txtDDDResp.setValor(aa65.getAa65dddfone());
				txtTelefoneResp.setValor(aa65.getAa65fone());
				txtContatoResp.setValor(aa65.getAa65rnome());
				
				// Inscription type code 1 selects CNPJ and copies aa65ni, code 2 selects CEI and
				// copies aa65cei, and any other value falls back to CNPJ with an empty
				// inscription; these are the same codes produced for tipoInscr on export.
				if(aa65.getAa65sfpti1().intValue() == 1) {
					//CNPJ
					rdoCNPJResp.setSelected(true);
					txtInscrResp.setValor(aa65.getAa65ni());	
				} else if(aa65.getAa65sfpti1().intValue() == 2) {
					//CEI
					rdoCEIResp.setSelected(true);
					txtInscrResp.setValor(aa65.getAa65cei());
				} else { 
					rdoCNPJResp.setSelected(true);
					txtInscrResp.setValor(null);
				}
				
			} else {
				
				txtNomeResp.setValor(null);
				txtEnderecoResp.setValor(null);
				txtBairroResp.setValor(null);
				txtCepResp.setValor(null);
				txtMunicipioResp.setValor(null);
				txtUFResp.setValor(null);
				txtDDDResp.setValor(null);
				txtTelefoneResp.setValor(null);
				txtContatoResp.setValor(null);
				rdoCNPJResp.setSelected(true);
				txtInscrResp.setValor(null);
				txtEndInternetResp.setValor(null);
			}
			
		} catch(Exception ex) {
						
			TelaErro.trataErro( ex, "Erro ao carregar dados do responsável." );
		}
		
	}

	/**
	 * Confirms, then runs the export on a worker thread and closes the dialog only when the run
	 * reports success.
	 */
	private void btnExportarActionPerformed(ActionEvent e) {
		
		try {
			
			// Only an explicit No cancels; any other return value from the question dialog goes on
			// with the export.
			if (Mensagem.exibirMensagem("Confirma exportação do GRRF?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;

			// All field values are read inside execucao, when the thread runs, so they reflect the
			// form at that point.
			MultitecSwingThread execucao = new MultitecSwingThread("Aguarde...", true) {

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					
					SFP9007BO sfp9007bo = ProcessoMultitec.factory.getSFP9007BO();
					
					sfp9007bo.setControleThread(getControleThread());

					// CEI becomes 2 and CNPJ becomes 1; 0 is sent only if neither radio button is
					// selected.
					int tipoInscr = (rdoCEIResp.isSelected() ? 2 : (rdoCNPJResp.isSelected() ? 1 : 0));

					// DDD and number are joined with no separator, for example "11" and "12345678"
					// give "1112345678".
					String telefone = txtDDDResp.getValorString() + txtTelefoneResp.getValorString();
					
					// Arguments are positional: destination folder and file name, payment date,
					// worker range, inscription type and number, the responsible-party fields, the
					// period dates, and then the configuration loaded in windowLoad.
					sfp9007bo.gerarGRRF(txtPasta.getValorString(), txtArquivo.getValorString(), txtDataGRRF.getValorDate(), 
									    btlAb83.getWhereInicialFinal(), tipoInscr, txtInscrResp.getValorString(), 
									    txtNomeResp.getValorString(), txtContatoResp.getValorString(), txtEnderecoResp.getValorString(),
									    txtBairroResp.getValorString(), txtCepResp.getValorString(), txtMunicipioResp.getValorString(),
									    txtUFResp.getValorString(), telefone, txtEndInternetResp.getValorString(), 
									    txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), simples, codFPAS,
									    GRRFDissidio, GRRFRemMEsAnt, GRRFRemMesAtual, GRRFAvisoPrevio, GRRFPensao, GRRFSaldo);					
					
					return true;					
				}
			};

			// On a true result the success message is shown and the dialog disposed; on false the
			// dialog stays open with all its values.
			if (execucao.iniciaExecucao()) {				
				
				Mensagem.exibirMensagem("GRRF exportado com sucesso.");
				
				super.dispose();
			}

		} catch(ValidacaoException ex) {
			
			Mensagem.exibirMensagem( ex.getMessage(), TipoMensagem.WARNING );		
			
		} catch(Exception ex) {
						
			TelaErro.trataErro( ex, "Erro ao exportar GRRF." );
		}
		
	}
	
	/**
	 * Maps the checked boxes to worker type codes 0 Trabalhador, 1 Autônomo, 2 Pró-labore and 3
	 * Terceiros; for example Autônomo plus Terceiros gives {1, 3}.
	 */
	private Set<Integer> obterTiposTrabalhador() {
		
		Set<Integer> tipos = new HashSet<Integer>();
		
		if (chkTrabTrabalhador.isSelected()) tipos.add(0);
		if (chkTrabAutonomo.isSelected()) tipos.add(1);
		if (chkTrabLabore.isSelected()) tipos.add(2);
		if (chkTrabTerceiros.isSelected()) tipos.add(3);

		// With nothing checked all four codes are used, so the set is never empty and the IN
		// (:tipos) filter always has a value to bind.
		if (tipos.size() == 0) {
			tipos.add(0);
			tipos.add(1);
			tipos.add(2);
			tipos.add(3);
		}
		
		return tipos;
		
    }

	/**
	 * The accessors below return the live components themselves, so anything done through them
	 * changes the form on screen and the values read at export.
	 */
	public Panel getPnlEmpresa2() {
		return pnlEmpresa2;
	}

	public TextFieldString getTxtEnderecoResp() {
		return txtEnderecoResp;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldString getTxtBairroResp() {
		return txtBairroResp;
	}

	public TextFieldString getTxtCepResp() {
		return txtCepResp;
	}

	public TextFieldString getTxtMunicipioResp() {
		return txtMunicipioResp;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel14() {
		return label14;
	}

	public Label getLabel15() {
		return label15;
	}

	public Label getLabel16() {
		return label16;
	}

	public TextFieldString getTxtDDDResp() {
		return txtDDDResp;
	}

	public TextFieldString getTxtTelefoneResp() {
		return txtTelefoneResp;
	}

	public TextFieldString getTxtEndInternetResp() {
		return txtEndInternetResp;
	}

	public Label getLabel17() {
		return label17;
	}

	public Label getLabel18() {
		return label18;
	}

	public TextFieldString getTxtNomeResp() {
		return txtNomeResp;
	}

	public TextFieldString getTxtContatoResp() {
		return txtContatoResp;
	}

	public Label getLabel21() {
		return label21;
	}

	public Panel getPnlEmpresa4() {
		return pnlEmpresa4;
	}

	public RadioButton getRdoCNPJResp() {
		return rdoCNPJResp;
	}

	public RadioButton getRdoCEIResp() {
		return rdoCEIResp;
	}

	public TextFieldString getTxtInscrResp() {
		return txtInscrResp;
	}

	public TextFieldString getTxtUFResp() {
		return txtUFResp;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldNavegacao getNvgAa65Empresa() {
		return nvgAa65Empresa;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldNavegacao getNvgAb83trabIni() {
		return nvgAb83trabIni;
	}

	public TextFieldNavegacao getNvgAb83trabFim() {
		return nvgAb83trabFim;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLblAb83nomeIni() {
		return lblAb83nomeIni;
	}

	public Label getLblAb83nomeFim() {
		return lblAb83nomeFim;
	}

	public ButtonList getBtlAb83() {
		return btlAb83;
	}

	public CheckBox getChkTrabTrabalhador() {
		return chkTrabTrabalhador;
	}

	public CheckBox getChkTrabAutonomo() {
		return chkTrabAutonomo;
	}

	public CheckBox getChkTrabLabore() {
		return chkTrabLabore;
	}

	public CheckBox getChkTrabTerceiros() {
		return chkTrabTerceiros;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public TextFieldString getTxtArquivo() {
		return txtArquivo;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldArquivo getTxtPasta() {
		return txtPasta;
	}

	public Label getLabel10() {
		return label10;
	}

	public Button getBtnExportar() {
		return btnExportar;
	}

	public TextFieldData getTxtDataGRRF() {
		return txtDataGRRF;
	}

	public Label getLabel1() {
		return label1;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public Label getLabel12() {
		return label12;
	}

}
