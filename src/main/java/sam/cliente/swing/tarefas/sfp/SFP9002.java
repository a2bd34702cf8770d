/*
 * Collects the parameters for a SEFIP export in a modal screen and passes them all to
 * SFP9002BO.gerarSEFIP. The constructor builds every component and wires the handlers through
 * initComponents. windowLoad then fills the configuration fields from ab01dao and loads the
 * recolhimento combo. Two focus handlers keep dependent fields in step: one copies the chosen Aa65
 * record into the responsible-party fields, the other enables the 608 fields. The Exportar button
 * turns the radio and check-box choices into codes and runs the export inside a
 * MultitecSwingThread. The configuration fields stay null until windowLoad assigns them, so the
 * export relies on that load having run first.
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
import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP9002BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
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
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cas.Aa65;

/**
 * The component fields are laid out by hand with absolute bounds. The public getters at the end
 * hand out the same instances the handlers read, so any change made through them is seen by the
 * export.
 */
public class SFP9002 extends TelaProcesso {

	private Label label1;
	private TextFieldData txtMesAno;
	private CheckBox chkCompetencia13;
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
	private RadioButton rdoCNPJResp;
	private RadioButton rdoCPFResp;
	private TextFieldString txtInscrResp;
	private RadioButton rdoCEIResp;
	private TextFieldString txtUFResp;
	private TextFieldNavegacao nvgAa65Empresa;
	private Label label4;
	private Panel pnlEmpresa3;
	private RadioButton rdoRecNoPrazo;
	private RadioButton rdoRecEmAtraso;
	private RadioButton rdoRecEmAtrasoAcFiscal;
	private RadioButton rdoRecIndividualizacao;
	private RadioButton rdoRecIndividualizacaoAcFiscal;
	private RadioButton rdoRecNenhuma;
	private TextFieldData txtDataRecEmAtraso;
	private Panel pnlEmpresa5;
	private RadioButton rdoModalRecFGTS;
	private RadioButton rdoModalDeclaraFGTS;
	private RadioButton rdoModalConfirmaInf;
	private Panel pnlEmpresa6;
	private RadioButton rdoGPSNoPrazo;
	private RadioButton rdoGPSNaoGera;
	private RadioButton rdoGPSEmAtraso;
	private TextFieldData txtDataGPSEmAtraso;
	private Label label6;
	private TextFieldDecimal txtIndiceGPS;
	private Label label7;
	private ComboBox cmbCodigoRecolhimento;
	private Panel panel9;
	private TextFieldString txtArquivo;
	private Label label9;
	private TextFieldArquivo txtPasta;
	private Label label10;
	private Button btnExportar;
	private CheckBox chkEnderecoEmpresaAlterado;
	private Panel pnlEmpresa7;
	private RadioButton rdoCNAEAltSim;
	private RadioButton rdoCNAEAltNao;
	private RadioButton rdoCNAEAltSimPrepond;
	private RadioButton rdoCNAEAltNaoPrepond;
	private Panel panel5;
	private CheckBox chkConsideraFolha;
	private CheckBox chkConsideraFerias;
	private CheckBox chkConsideraRescisao;
	private CheckBox chkConsideraOutros;
	private CheckBox chkConsideraAdiantamento;
	private CheckBox chkConsidera13Sal;
	private Panel pnlEmpresa;
	private TextFieldNavegacao nvgAa65empresaInicial;
	private TextFieldNavegacao nvgAa65empresaFinal;
	private Label label5;
	private Label label12;
	private Label lblAa65empresaInicial;
	private Label lblAa65empresaFinal;
	private ButtonList btlAa65;
	private Panel pnlTipoTrab;
	private CheckBox chkTrabTrabalhador;
	private CheckBox chkTrabAutonomo;
	private CheckBox chkTrabLabore;
	private CheckBox chkTrabTerceiros;
	private TextFieldString txtCateg608;
	private TextFieldString txtOco608;
	private Label label13;
	private Label label19;

	/**
	 * These controllers are the ones passed to btlAa65; the button list's getWhereInicialFinal
	 * result becomes the company-range argument of gerarSEFIP.
	 */
	private ControleDeNavegacao controleAa65empresaInicial;
	private ControleDeNavegacao controleAa65empresaFinal;
	/**
	 * This controller is bound only to the code field nvgAa65Empresa; its getObjeto result drives
	 * nvgAa65EmpresaFocusLost.
	 */
	private ControleDeNavegacao controleAa65Empresa;

	/**
	 * Obtained in windowLoad from RootDAO.factory; it is used only there, to read the
	 * configuration values below.
	 */
	private Ab01DAO ab01dao;

	/**
	 * Configuration values read once in windowLoad, each by its key under "SFP", and passed
	 * unchanged as the trailing arguments of gerarSEFIP; they are null until windowLoad runs or if
	 * a read fails before reaching them.
	 */
	private Decimal taxaRAT;
	private String codFPAS;
	private Decimal simples;
	private Decimal recFGTS;
	private String codINSSTerc;
	private String codPgtoGPS;
	private Decimal taxaIsentaFilan;
	private String sefipCAESF;
	private String sefipCAESM;
	private String sefipCAEDed13;
	private String sefipCAERem;
	private String sefipCAERem13;
	private String sefipCAEDesc;
	private String sefipCAESCINSS;
	private String sefipCAESC13;
	private String sefipCAESC13GPS;
	private String sefipCAESC13COM;

	/**
	 * Builds the whole layout before returning; loading data is left to windowLoad.
	 */
	public SFP9002(Frame framePai) {
		super(framePai);
		setTitle("SFP9002 - SEFIP");
		initComponents();
	}

	/**
	 * Creates every component, places each at fixed coordinates, and sizes each panel from its
	 * children. It then groups the radio buttons, binds the navigation controllers to Aa65
	 * attributes and sets the focus order. Radio defaults are set before the ButtonGroups exist,
	 * so each group starts with the one button marked here.
	 */
	protected void initComponents() {
		label1 = new Label();
		txtMesAno = new TextFieldData();
		chkCompetencia13 = new CheckBox();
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
		rdoCNPJResp = new RadioButton();
		rdoCPFResp = new RadioButton();
		txtInscrResp = new TextFieldString();
		rdoCEIResp = new RadioButton();
		txtUFResp = new TextFieldString();
		nvgAa65Empresa = new TextFieldNavegacao();
		label4 = new Label();
		pnlEmpresa3 = new Panel();
		rdoRecNoPrazo = new RadioButton();
		rdoRecEmAtraso = new RadioButton();
		rdoRecEmAtrasoAcFiscal = new RadioButton();
		rdoRecIndividualizacao = new RadioButton();
		rdoRecIndividualizacaoAcFiscal = new RadioButton();
		rdoRecNenhuma = new RadioButton();
		txtDataRecEmAtraso = new TextFieldData();
		pnlEmpresa5 = new Panel();
		rdoModalRecFGTS = new RadioButton();
		rdoModalDeclaraFGTS = new RadioButton();
		rdoModalConfirmaInf = new RadioButton();
		pnlEmpresa6 = new Panel();
		rdoGPSNoPrazo = new RadioButton();
		rdoGPSNaoGera = new RadioButton();
		rdoGPSEmAtraso = new RadioButton();
		txtDataGPSEmAtraso = new TextFieldData();
		label6 = new Label();
		txtIndiceGPS = new TextFieldDecimal();
		label7 = new Label();
		cmbCodigoRecolhimento = new ComboBox();
		panel9 = new Panel();
		txtArquivo = new TextFieldString();
		label9 = new Label();
		txtPasta = new TextFieldArquivo();
		label10 = new Label();
		btnExportar = new Button();
		chkEnderecoEmpresaAlterado = new CheckBox();
		pnlEmpresa7 = new Panel();
		rdoCNAEAltSim = new RadioButton();
		rdoCNAEAltNao = new RadioButton();
		rdoCNAEAltSimPrepond = new RadioButton();
		rdoCNAEAltNaoPrepond = new RadioButton();
		panel5 = new Panel();
		chkConsideraFolha = new CheckBox();
		chkConsideraFerias = new CheckBox();
		chkConsideraRescisao = new CheckBox();
		chkConsideraOutros = new CheckBox();
		chkConsideraAdiantamento = new CheckBox();
		chkConsidera13Sal = new CheckBox();
		pnlEmpresa = new Panel();
		nvgAa65empresaInicial = new TextFieldNavegacao();
		nvgAa65empresaFinal = new TextFieldNavegacao();
		label5 = new Label();
		label12 = new Label();
		lblAa65empresaInicial = new Label();
		lblAa65empresaFinal = new Label();
		btlAa65 = new ButtonList();
		pnlTipoTrab = new Panel();
		chkTrabTrabalhador = new CheckBox();
		chkTrabAutonomo = new CheckBox();
		chkTrabLabore = new CheckBox();
		chkTrabTerceiros = new CheckBox();
		txtCateg608 = new TextFieldString();
		txtOco608 = new TextFieldString();
		label13 = new Label();
		label19 = new Label();


		//======== this ========
		Container contentPane = getContentPane();
		// With no layout manager, a component only shows if it gets explicit bounds; every add
		// below is paired with a setBounds call.
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("M\u00eas/ano de refer\u00eancia");
		contentPane.add(label1);
		// The label keeps its preferred width and height, so a longer text widens it without
		// touching any other coordinate.
		label1.setBounds(new Rectangle(new Point(6, 11), label1.getPreferredSize()));
		contentPane.add(txtMesAno);
		// Only the width comes from the component; the height is pinned to the 20 pixels used by
		// the other single-line fields.
		txtMesAno.setBounds(120, 5, txtMesAno.getPreferredSize().width, 20);

		//---- chkCompetencia13 ----
		chkCompetencia13.setText("Compet\u00eancia 13\u00ba sal\u00e1rio");
		contentPane.add(chkCompetencia13);
		chkCompetencia13.setBounds(new Rectangle(new Point(221, 9), chkCompetencia13.getPreferredSize()));

		//======== pnlEmpresa2 ========
		{
			// The responsible-party panel has its own null layout, so coordinates inside it are
			// relative to the panel, not the window.
			pnlEmpresa2.setBorder(new TitledBorder(null, "Respons\u00e1vel pelo arquivo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			pnlEmpresa2.setLayout(null);

			//---- txtEnderecoResp ----
			txtEnderecoResp.setMaxLength(60);
			// The caps set on these text fields (60 here, 30 for the neighbourhood, 8 for the
			// postal code, 35 for the municipality) limit what can be typed; values copied in from
			// the Aa65 record go through setValor instead.
			pnlEmpresa2.add(txtEnderecoResp);
			txtEnderecoResp.setBounds(9, 64, 350, 20);

			//---- label8 ----
			label8.setText("Endere\u00e7o");
			pnlEmpresa2.add(label8);
			label8.setBounds(new Rectangle(new Point(9, 50), label8.getPreferredSize()));

			//---- txtBairroResp ----
			txtBairroResp.setMaxLength(30);
			pnlEmpresa2.add(txtBairroResp);
			txtBairroResp.setBounds(367, 64, 184, 20);

			//---- txtCepResp ----
			txtCepResp.setMaxLength(8);
			pnlEmpresa2.add(txtCepResp);
			txtCepResp.setBounds(9, 99, 65, 20);

			//---- txtMunicipioResp ----
			txtMunicipioResp.setMaxLength(35);
			pnlEmpresa2.add(txtMunicipioResp);
			txtMunicipioResp.setBounds(81, 99, 157, 20);

			//---- label11 ----
			label11.setText("Bairro");
			pnlEmpresa2.add(label11);
			label11.setBounds(367, 50, 45, 14);

			//---- label14 ----
			label14.setText("CEP");
			pnlEmpresa2.add(label14);
			label14.setBounds(9, 85, 37, 14);

			//---- label15 ----
			label15.setText("Munic\u00edpio");
			pnlEmpresa2.add(label15);
			label15.setBounds(81, 85, 50, 14);

			//---- label16 ----
			label16.setText("UF");
			pnlEmpresa2.add(label16);
			label16.setBounds(new Rectangle(new Point(246, 85), label16.getPreferredSize()));

			//---- txtDDDResp ----
			txtDDDResp.setMaxLength(2);
			// DDD (2 characters) and telephone (10 characters) are joined at export without a
			// separator, so "11" and "33334444" reach gerarSEFIP as "1133334444".
			pnlEmpresa2.add(txtDDDResp);
			txtDDDResp.setBounds(282, 99, 24, 20);

			//---- txtTelefoneResp ----
			txtTelefoneResp.setMaxLength(10);
			pnlEmpresa2.add(txtTelefoneResp);
			txtTelefoneResp.setBounds(309, 99, 77, 20);

			//---- txtEndInternetResp ----
			txtEndInternetResp.setMaxLength(50);
			pnlEmpresa2.add(txtEndInternetResp);
			txtEndInternetResp.setBounds(307, 134, 244, 20);

			//---- label17 ----
			label17.setText("Endere\u00e7o na internet");
			pnlEmpresa2.add(label17);
			label17.setBounds(307, 120, 113, 14);

			//---- label18 ----
			label18.setText("Telefone");
			pnlEmpresa2.add(label18);
			label18.setBounds(282, 85, 48, 14);

			//---- txtNomeResp ----
			txtNomeResp.setMaxLength(52);
			pnlEmpresa2.add(txtNomeResp);
			txtNomeResp.setBounds(64, 29, 487, 20);

			//---- txtContatoResp ----
			txtContatoResp.setMaxLength(50);
			pnlEmpresa2.add(txtContatoResp);
			txtContatoResp.setBounds(399, 99, 152, 20);

			//---- label21 ----
			label21.setText("Contato");
			pnlEmpresa2.add(label21);
			label21.setBounds(399, 85, 49, 14);

			//======== pnlEmpresa4 ========
			{
				pnlEmpresa4.setBorder(new TitledBorder(null, "Inscri\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
				pnlEmpresa4.setLayout(null);

				//---- rdoCNPJResp ----
				rdoCNPJResp.setText("CNPJ");
				// CNPJ starts selected; nvgAa65EmpresaFocusLost reselects it when no record is
				// found, so the empty screen and the cleared screen agree.
				rdoCNPJResp.setSelected(true);
				rdoCNPJResp.setSelectDefault(true);
				pnlEmpresa4.add(rdoCNPJResp);
				// Width is fixed at 45 while the height follows the component, so the CPF button
				// at x=100 and the CEI button at x=59 do not overlap it.
				rdoCNPJResp.setBounds(8, 16, 45, rdoCNPJResp.getPreferredSize().height);

				//---- rdoCPFResp ----
				rdoCPFResp.setText("CPF");
				pnlEmpresa4.add(rdoCPFResp);
				rdoCPFResp.setBounds(100, 16, 38, rdoCPFResp.getPreferredSize().height);

				//---- txtInscrResp ----
				txtInscrResp.setMaxLength(18);
				pnlEmpresa4.add(txtInscrResp);
				// Holds either the number from getAa65ni or getAa65cei, depending on which
				// inscription button nvgAa65EmpresaFocusLost selects.
				txtInscrResp.setBounds(142, 13, 139, 20);

				//---- rdoCEIResp ----
				rdoCEIResp.setText("CEI");
				pnlEmpresa4.add(rdoCEIResp);
				rdoCEIResp.setBounds(new Rectangle(new Point(59, 16), rdoCEIResp.getPreferredSize()));

				{ // compute preferred size
					// Takes the largest right edge and bottom edge over all children, then adds
					// the right and bottom insets. For example, the inscription field ends at
					// 142+139=281, which sets the width before the border inset is added. The
					// panel's actual placement still comes from the setBounds call after the
					// block.
					Dimension preferredSize = new Dimension();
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
			// Placed inside pnlEmpresa2 under the DDD/telephone row; its 40-pixel height fits the
			// single row of buttons and the inscription field.
			pnlEmpresa4.setBounds(7, 120, 289, 40);

			//---- txtUFResp ----
			txtUFResp.setMaxLength(2);
			pnlEmpresa2.add(txtUFResp);
			txtUFResp.setBounds(246, 99, 24, 20);

			//---- nvgAa65Empresa ----
			nvgAa65Empresa.setMaxLength(3);
			// The responsible-party fields are refreshed every time focus leaves the code field,
			// even when the code was not changed, so hand edits to those fields are overwritten
			// whenever the user tabs through it.
			nvgAa65Empresa.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					// Runs on the event thread that delivered the focus event; the lookup and
					// field updates happen before the next event is handled.
					nvgAa65EmpresaFocusLost(e);
				}
			});
			pnlEmpresa2.add(nvgAa65Empresa);
			// Sits left of txtNomeResp (x=64), which receives the record's name.
			nvgAa65Empresa.setBounds(9, 29, 52, 20);

			//---- label4 ----
			label4.setText("Empresa");
			pnlEmpresa2.add(label4);
			label4.setBounds(new Rectangle(new Point(9, 15), label4.getPreferredSize()));

			{ // compute preferred size
				// Same bounding-box sum as the inscription panel, applied to the responsible-party
				// panel; the nested inscription panel counts with the bounds given to it just
				// above.
				Dimension preferredSize = new Dimension();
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
		// Spans the left column below the worker-type panel, which ends at y=163.
		pnlEmpresa2.setBounds(2, 164, 560, 166);

		//======== pnlEmpresa3 ========
		{
			// The numbers in the labels of this group are the codes built at export: 1, 2, 3, 5
			// and 6, with "Branco" sent as 0. No choice produces 4.
			pnlEmpresa3.setBorder(new TitledBorder(null, "Recolhimento do FGTS", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			pnlEmpresa3.setLayout(null);

			//---- rdoRecNoPrazo ----
			rdoRecNoPrazo.setText("No prazo (1)");
			// No prazo starts selected, so a fresh screen exports FGTS code 1.
			rdoRecNoPrazo.setSelected(true);
			rdoRecNoPrazo.setSelectDefault(true);
			pnlEmpresa3.add(rdoRecNoPrazo);
			rdoRecNoPrazo.setBounds(new Rectangle(new Point(10, 15), rdoRecNoPrazo.getPreferredSize()));

			//---- rdoRecEmAtraso ----
			rdoRecEmAtraso.setText("Em atraso (2)");
			pnlEmpresa3.add(rdoRecEmAtraso);
			rdoRecEmAtraso.setBounds(new Rectangle(new Point(10, 34), rdoRecEmAtraso.getPreferredSize()));

			//---- rdoRecEmAtrasoAcFiscal ----
			rdoRecEmAtrasoAcFiscal.setText("Em atraso (A\u00e7\u00e3o fiscal - 3)");
			pnlEmpresa3.add(rdoRecEmAtrasoAcFiscal);
			rdoRecEmAtrasoAcFiscal.setBounds(new Rectangle(new Point(10, 53), rdoRecEmAtrasoAcFiscal.getPreferredSize()));

			//---- rdoRecIndividualizacao ----
			rdoRecIndividualizacao.setText("Individualiza\u00e7\u00e3o (5)");
			pnlEmpresa3.add(rdoRecIndividualizacao);
			rdoRecIndividualizacao.setBounds(new Rectangle(new Point(10, 72), rdoRecIndividualizacao.getPreferredSize()));

			//---- rdoRecIndividualizacaoAcFiscal ----
			rdoRecIndividualizacaoAcFiscal.setText("Individualiza\u00e7\u00e3o (A\u00e7\u00e3o fiscal - 6)");
			pnlEmpresa3.add(rdoRecIndividualizacaoAcFiscal);
			rdoRecIndividualizacaoAcFiscal.setBounds(new Rectangle(new Point(10, 91), rdoRecIndividualizacaoAcFiscal.getPreferredSize()));

			//---- rdoRecNenhuma ----
			rdoRecNenhuma.setText("Nenhuma das op\u00e7\u00f5es (Branco)");
			pnlEmpresa3.add(rdoRecNenhuma);
			rdoRecNenhuma.setBounds(new Rectangle(new Point(10, 110), rdoRecNenhuma.getPreferredSize()));
			// The overdue date sits beside "Em atraso (2)". Its value goes to gerarSEFIP whatever
			// option is selected, so a date left here is passed along with code 1 as well.
			pnlEmpresa3.add(txtDataRecEmAtraso);
			txtDataRecEmAtraso.setBounds(99, 30, 100, 20);

			{ // compute preferred size
				// Same child bounding-box computation, for the FGTS panel.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlEmpresa3.getComponentCount(); i++) {
					Rectangle bounds = pnlEmpresa3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlEmpresa3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlEmpresa3.setMinimumSize(preferredSize);
				pnlEmpresa3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlEmpresa3);
		// Right of the calculation-type panel (567..686), filling the window's right edge at
		// 692+209=901.
		pnlEmpresa3.setBounds(692, 30, 209, 133);

		//======== pnlEmpresa5 ========
		{
			// The modality labels map to export codes: "Branco" to 0, "(1)" to 1, and the
			// remaining option to 9.
			pnlEmpresa5.setBorder(new TitledBorder(null, "Modalidade do arquivo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			pnlEmpresa5.setLayout(null);

			//---- rdoModalRecFGTS ----
			rdoModalRecFGTS.setText("Recolhimento ao FGTS e declara\u00e7\u00e3o \u00e0 previd\u00eancia (Branco)");
			rdoModalRecFGTS.setSelectDefault(true);
			rdoModalRecFGTS.setSelected(true);
			pnlEmpresa5.add(rdoModalRecFGTS);
			rdoModalRecFGTS.setBounds(new Rectangle(new Point(9, 20), rdoModalRecFGTS.getPreferredSize()));

			//---- rdoModalDeclaraFGTS ----
			rdoModalDeclaraFGTS.setText("Declara\u00e7\u00e3o ao FGTS e \u00e0 previd\u00eancia (1)");
			pnlEmpresa5.add(rdoModalDeclaraFGTS);
			rdoModalDeclaraFGTS.setBounds(new Rectangle(new Point(9, 43), rdoModalDeclaraFGTS.getPreferredSize()));

			//---- rdoModalConfirmaInf ----
			rdoModalConfirmaInf.setText("Confirma\u00e7\u00e3o de informa\u00e7\u00f5es anteriores (9)");
			pnlEmpresa5.add(rdoModalConfirmaInf);
			rdoModalConfirmaInf.setBounds(new Rectangle(new Point(9, 66), rdoModalConfirmaInf.getPreferredSize()));

			{ // compute preferred size
				// Same child bounding-box computation, for the modality panel.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlEmpresa5.getComponentCount(); i++) {
					Rectangle bounds = pnlEmpresa5.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlEmpresa5.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlEmpresa5.setMinimumSize(preferredSize);
				pnlEmpresa5.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlEmpresa5);
		pnlEmpresa5.setBounds(567, 237, 334, 93);

		//======== pnlEmpresa6 ========
		{
			// GPS labels map to export codes 1, 2 and 3. "Não gera GPS (3)" is added second but
			// drawn lowest (y=65), below "Em atraso (2)" at y=42.
			pnlEmpresa6.setBorder(new TitledBorder(null, "Recolhimento da GPS", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			pnlEmpresa6.setLayout(null);

			//---- rdoGPSNoPrazo ----
			rdoGPSNoPrazo.setText("No prazo (1)");
			rdoGPSNoPrazo.setSelectDefault(true);
			rdoGPSNoPrazo.setSelected(true);
			pnlEmpresa6.add(rdoGPSNoPrazo);
			rdoGPSNoPrazo.setBounds(new Rectangle(new Point(10, 19), rdoGPSNoPrazo.getPreferredSize()));

			//---- rdoGPSNaoGera ----
			rdoGPSNaoGera.setText("N\u00e3o gera GPS (3)");
			pnlEmpresa6.add(rdoGPSNaoGera);
			rdoGPSNaoGera.setBounds(new Rectangle(new Point(10, 65), rdoGPSNaoGera.getPreferredSize()));

			//---- rdoGPSEmAtraso ----
			rdoGPSEmAtraso.setText("Em atraso (2)");
			pnlEmpresa6.add(rdoGPSEmAtraso);
			rdoGPSEmAtraso.setBounds(new Rectangle(new Point(10, 42), rdoGPSEmAtraso.getPreferredSize()));
			// Like the FGTS overdue date, this date and the index next to it go to gerarSEFIP
			// whatever GPS option is selected; getValorDecimal supplies the index.
			pnlEmpresa6.add(txtDataGPSEmAtraso);
			txtDataGPSEmAtraso.setBounds(99, 36, 100, 20);

			//---- label6 ----
			label6.setText("\u00cdndice");
			pnlEmpresa6.add(label6);
			label6.setBounds(214, 42, 32, 14);
			pnlEmpresa6.add(txtIndiceGPS);
			txtIndiceGPS.setBounds(248, 36, 100, 20);

			{ // compute preferred size
				// Same child bounding-box computation, for the GPS panel.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlEmpresa6.getComponentCount(); i++) {
					Rectangle bounds = pnlEmpresa6.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlEmpresa6.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlEmpresa6.setMinimumSize(preferredSize);
				pnlEmpresa6.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlEmpresa6);
		pnlEmpresa6.setBounds(2, 378, 358, 93);

		//---- label7 ----
		label7.setText("C\u00f3digo do recolhimento");
		contentPane.add(label7);
		label7.setBounds(new Rectangle(new Point(5, 336), label7.getPreferredSize()));

		//---- cmbCodigoRecolhimento ----
		cmbCodigoRecolhimento.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// The 608 category and occurrence fields are enabled from the combo only when
				// focus leaves it, not on every selection change.
				cmbCodigoRecolhimentoFocusLost(e);
			}
		});
		contentPane.add(cmbCodigoRecolhimento);
		// The combo's width (4..755) leaves room at x=781 and x=844 for the two 608 fields on the
		// same row.
		cmbCodigoRecolhimento.setBounds(4, 350, 751, 20);

		//======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Exporta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel9.setLayout(null);

			//---- txtArquivo ----
			txtArquivo.setText("SEFIP");
			// Default file name; the folder and name are passed to gerarSEFIP as two separate
			// strings, each read with getValorString.
			panel9.add(txtArquivo);
			txtArquivo.setBounds(8, 64, 398, 20);

			//---- label9 ----
			label9.setText("Nome do arquivo");
			panel9.add(label9);
			label9.setBounds(8, 52, 105, 12);

			//---- txtPasta ----
			txtPasta.setText("C:\\CAIXA\\SEFIP");
			// Default target folder; setDialogMode is applied to this field later, after the
			// layout is built.
			panel9.add(txtPasta);
			txtPasta.setBounds(8, 31, 518, 20);

			//---- label10 ----
			label10.setText("Local para criar o arquivo TXT");
			panel9.add(label10);
			label10.setBounds(8, 18, 152, 13);

			//---- btnExportar ----
			btnExportar.setText("Exportar");
			// Alt+E triggers the button.
			btnExportar.setMnemonic('E');
			btnExportar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// The whole export flow (validation, confirmation, background run, result
					// message) lives in btnExportarActionPerformed.
					btnExportarActionPerformed(e);
				}
			});
			panel9.add(btnExportar);
			btnExportar.setBounds(414, 58, 112, 26);

			{ // compute preferred size
				// Same child bounding-box computation, for the export panel.
				Dimension preferredSize = new Dimension();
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
		panel9.setBounds(365, 378, 536, 93);

		//---- chkEnderecoEmpresaAlterado ----
		chkEnderecoEmpresaAlterado.setText("O endere\u00e7o da empresa foi alterado");
		contentPane.add(chkEnderecoEmpresaAlterado);
		// Its state is passed to gerarSEFIP as a boolean argument right after the calculation-type
		// set.
		chkEnderecoEmpresaAlterado.setBounds(370, 9, 213, chkEnderecoEmpresaAlterado.getPreferredSize().height);

		//======== pnlEmpresa7 ========
		{
			// CNAE choices map to one-letter export codes S, N, A and P, matching the letters in
			// the labels.
			pnlEmpresa7.setBorder(new TitledBorder(null, "CNAE da Empresa", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			pnlEmpresa7.setLayout(null);

			//---- rdoCNAEAltSim ----
			rdoCNAEAltSim.setText("Alterado (S)");
			pnlEmpresa7.add(rdoCNAEAltSim);
			rdoCNAEAltSim.setBounds(new Rectangle(new Point(9, 19), rdoCNAEAltSim.getPreferredSize()));

			//---- rdoCNAEAltNao ----
			rdoCNAEAltNao.setText("N\u00e3o alterado (N)");
			pnlEmpresa7.add(rdoCNAEAltNao);
			rdoCNAEAltNao.setBounds(new Rectangle(new Point(9, 42), rdoCNAEAltNao.getPreferredSize()));

			//---- rdoCNAEAltSimPrepond ----
			rdoCNAEAltSimPrepond.setText("Alterado (CNAE preponderante) (A)");
			pnlEmpresa7.add(rdoCNAEAltSimPrepond);
			rdoCNAEAltSimPrepond.setBounds(116, 19, 191, rdoCNAEAltSimPrepond.getPreferredSize().height);

			//---- rdoCNAEAltNaoPrepond ----
			rdoCNAEAltNaoPrepond.setText("N\u00e3o alterado (CNAE preponderante) (P)");
			// P is also the fallback in the export's chain of conditionals, so it is sent both
			// when this button is selected and when none of the other three is.
			rdoCNAEAltNaoPrepond.setSelected(true);
			rdoCNAEAltNaoPrepond.setSelectDefault(true);
			pnlEmpresa7.add(rdoCNAEAltNaoPrepond);
			rdoCNAEAltNaoPrepond.setBounds(116, 42, 212, rdoCNAEAltNaoPrepond.getPreferredSize().height);

			{ // compute preferred size
				// Same child bounding-box computation, for the CNAE panel.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlEmpresa7.getComponentCount(); i++) {
					Rectangle bounds = pnlEmpresa7.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlEmpresa7.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlEmpresa7.setMinimumSize(preferredSize);
				pnlEmpresa7.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlEmpresa7);
		pnlEmpresa7.setBounds(567, 164, 334, 72);

		//======== panel5 ========
		{
			// Calculation types map to set codes in obterTiposCalculo: Folha 0, Adiantamento 1,
			// 13º 2, Férias 3, Rescisão 4, Outros 9. The screen order (Folha, Férias, Rescisão,
			// Adiantamento, 13º, Outros) differs from the code order.
			panel5.setBorder(new TitledBorder(null, "Considerar c\u00e1lculo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			//---- chkConsideraFolha ----
			chkConsideraFolha.setText("Folha");
			// Unlike the worker-type boxes, these boxes get setSelectDefault without a setSelected
			// call here, so their checked state at start is whatever CheckBox does with that
			// default.
			chkConsideraFolha.setSelectDefault(true);
			panel5.add(chkConsideraFolha);
			chkConsideraFolha.setBounds(new Rectangle(new Point(9, 16), chkConsideraFolha.getPreferredSize()));

			//---- chkConsideraFerias ----
			chkConsideraFerias.setText("F\u00e9rias");
			chkConsideraFerias.setSelectDefault(true);
			panel5.add(chkConsideraFerias);
			chkConsideraFerias.setBounds(new Rectangle(new Point(9, 34), chkConsideraFerias.getPreferredSize()));

			//---- chkConsideraRescisao ----
			chkConsideraRescisao.setText("Rescis\u00e3o");
			chkConsideraRescisao.setSelectDefault(true);
			panel5.add(chkConsideraRescisao);
			chkConsideraRescisao.setBounds(new Rectangle(new Point(9, 52), chkConsideraRescisao.getPreferredSize()));

			//---- chkConsideraOutros ----
			chkConsideraOutros.setText("Outros");
			panel5.add(chkConsideraOutros);
			chkConsideraOutros.setBounds(new Rectangle(new Point(9, 106), chkConsideraOutros.getPreferredSize()));

			//---- chkConsideraAdiantamento ----
			chkConsideraAdiantamento.setText("Adiantamento");
			panel5.add(chkConsideraAdiantamento);
			chkConsideraAdiantamento.setBounds(new Rectangle(new Point(9, 70), chkConsideraAdiantamento.getPreferredSize()));

			//---- chkConsidera13Sal ----
			chkConsidera13Sal.setText("13\u00ba sal\u00e1rio");
			chkConsidera13Sal.setSelectDefault(true);
			panel5.add(chkConsidera13Sal);
			chkConsidera13Sal.setBounds(new Rectangle(new Point(9, 88), chkConsidera13Sal.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// Same child bounding-box computation, for the calculation-type panel.
				for(int i = 0; i < panel5.getComponentCount(); i++) {
					Rectangle bounds = panel5.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel5.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel5.setMinimumSize(preferredSize);
				panel5.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel5);
		panel5.setBounds(567, 30, 119, 133);

		//======== pnlEmpresa ========
		{
			// Range of Aa65 codes for the export: two code fields, each with a bevelled label
			// showing the aa65rs value bound by its controller.
			pnlEmpresa.setBorder(new TitledBorder(null, "Empresa", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			pnlEmpresa.setLayout(null);

			//---- nvgAa65empresaInicial ----
			nvgAa65empresaInicial.setMaxLength(3);
			pnlEmpresa.add(nvgAa65empresaInicial);
			nvgAa65empresaInicial.setBounds(40, 22, 52, 20);

			//---- nvgAa65empresaFinal ----
			nvgAa65empresaFinal.setMaxLength(3);
			pnlEmpresa.add(nvgAa65empresaFinal);
			nvgAa65empresaFinal.setBounds(40, 48, 52, 20);

			//---- label5 ----
			label5.setText("Inicial");
			pnlEmpresa.add(label5);
			label5.setBounds(new Rectangle(new Point(8, 28), label5.getPreferredSize()));

			//---- label12 ----
			label12.setText("Final");
			pnlEmpresa.add(label12);
			label12.setBounds(new Rectangle(new Point(8, 54), label12.getPreferredSize()));

			//---- lblAa65empresaInicial ----
			lblAa65empresaInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlEmpresa.add(lblAa65empresaInicial);
			lblAa65empresaInicial.setBounds(94, 22, 405, 20);

			//---- lblAa65empresaFinal ----
			lblAa65empresaFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlEmpresa.add(lblAa65empresaFinal);
			lblAa65empresaFinal.setBounds(94, 48, 405, 20);
			pnlEmpresa.add(btlAa65);
			// The button list sits right of both rows (x=507) and is bound to both range
			// controllers at the end of initComponents.
			btlAa65.setBounds(507, 28, 40, 33);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// Same child bounding-box computation, for the range panel.
				for(int i = 0; i < pnlEmpresa.getComponentCount(); i++) {
					Rectangle bounds = pnlEmpresa.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlEmpresa.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlEmpresa.setMinimumSize(preferredSize);
				pnlEmpresa.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlEmpresa);
		pnlEmpresa.setBounds(2, 30, 560, 82);

		//======== pnlTipoTrab ========
		{
			// Worker types map to set codes in obterTiposTrabalhador: Trabalhador 0, Autônomo 1,
			// Pró-labore 2, Terceiros 3. The first three start checked; Terceiros starts
			// unchecked.
			pnlTipoTrab.setBorder(new TitledBorder(null, "Tipos de trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			pnlTipoTrab.setLayout(null);

			//---- chkTrabTrabalhador ----
			chkTrabTrabalhador.setText("Trabalhador");
			chkTrabTrabalhador.setSelected(true);
			chkTrabTrabalhador.setSelectDefault(true);
			pnlTipoTrab.add(chkTrabTrabalhador);
			chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 19), chkTrabTrabalhador.getPreferredSize()));

			//---- chkTrabAutonomo ----
			chkTrabAutonomo.setText("Aut\u00f4nomo");
			chkTrabAutonomo.setSelected(true);
			chkTrabAutonomo.setSelectDefault(true);
			pnlTipoTrab.add(chkTrabAutonomo);
			chkTrabAutonomo.setBounds(new Rectangle(new Point(171, 19), chkTrabAutonomo.getPreferredSize()));

			//---- chkTrabLabore ----
			chkTrabLabore.setText("Pr\u00f3-labore");
			chkTrabLabore.setSelected(true);
			chkTrabLabore.setSelectDefault(true);
			pnlTipoTrab.add(chkTrabLabore);
			chkTrabLabore.setBounds(new Rectangle(new Point(328, 19), chkTrabLabore.getPreferredSize()));

			//---- chkTrabTerceiros ----
			chkTrabTerceiros.setText("Terceiros");
			pnlTipoTrab.add(chkTrabTerceiros);
			chkTrabTerceiros.setBounds(new Rectangle(new Point(483, 19), chkTrabTerceiros.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// Same child bounding-box computation, for the worker-type panel.
				for(int i = 0; i < pnlTipoTrab.getComponentCount(); i++) {
					Rectangle bounds = pnlTipoTrab.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlTipoTrab.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlTipoTrab.setMinimumSize(preferredSize);
				pnlTipoTrab.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlTipoTrab);
		pnlTipoTrab.setBounds(2, 113, 560, 50);

		//---- txtCateg608 ----
		txtCateg608.setText("01");
		// Starts with "01" and is disabled in windowLoad until the combo's leading number is 608.
		// Export reads it whatever its enabled state, so "01" is passed as categoria608 for any
		// code.
		txtCateg608.setMaxLength(2);
		contentPane.add(txtCateg608);
		txtCateg608.setBounds(781, 350, 22, 20);

		//---- txtOco608 ----
		txtOco608.setMaxLength(2);
		// Starts empty; an empty or null value reaches gerarSEFIP as "" through the null check at
		// export.
		contentPane.add(txtOco608);
		txtOco608.setBounds(844, 350, 22, 20);

		//---- label13 ----
		label13.setText("Categoria");
		contentPane.add(label13);
		label13.setBounds(new Rectangle(new Point(781, 336), label13.getPreferredSize()));

		//---- label19 ----
		label19.setText("Ocorr\u00eancia");
		contentPane.add(label19);
		label19.setBounds(new Rectangle(new Point(846, 336), label19.getPreferredSize()));

		{ // compute preferred size
			// The content pane has no layout, so pack() can only size the window from the
			// preferred size set here. The widest edges are 692+209=901 and 365+536=901, and the
			// lowest is 378+93=471, so the content is about 901 by 471 before insets.
			Dimension preferredSize = new Dimension();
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
		// pack must follow the preferred-size block above; before it, the content pane reports no
		// useful preferred size.
		pack();
		// Centres the window over the frame given to the constructor.
		setLocationRelativeTo(getOwner());

		// Each ButtonGroup keeps at most one button selected, which the chains of conditionals at
		// export rely on to produce a single code per group.
		ButtonGroup grpInscricao = new ButtonGroup();
		grpInscricao.add(rdoCNPJResp);
		grpInscricao.add(rdoCPFResp);
		grpInscricao.add(rdoCEIResp);

		ButtonGroup grpRecolhimentoFGTS = new ButtonGroup();
		grpRecolhimentoFGTS.add(rdoRecNoPrazo);
		grpRecolhimentoFGTS.add(rdoRecEmAtraso);
		grpRecolhimentoFGTS.add(rdoRecEmAtrasoAcFiscal);
		grpRecolhimentoFGTS.add(rdoRecIndividualizacao);
		grpRecolhimentoFGTS.add(rdoRecIndividualizacaoAcFiscal);
		grpRecolhimentoFGTS.add(rdoRecNenhuma);

		ButtonGroup grpModalidade = new ButtonGroup();
		grpModalidade.add(rdoModalRecFGTS);
		grpModalidade.add(rdoModalDeclaraFGTS);
		grpModalidade.add(rdoModalConfirmaInf);

		ButtonGroup grpGPS = new ButtonGroup();
		grpGPS.add(rdoGPSNoPrazo);
		grpGPS.add(rdoGPSNaoGera);
		grpGPS.add(rdoGPSEmAtraso);

		ButtonGroup grpCNAE = new ButtonGroup();
		grpCNAE.add(rdoCNAEAltSim);
		grpCNAE.add(rdoCNAEAltNao);
		grpCNAE.add(rdoCNAEAltSimPrepond);
		grpCNAE.add(rdoCNAEAltNaoPrepond);

		// Each range controller binds its code field to aa65codigo and its label to aa65rs, so
		// typing a code fills the label from the same Aa65 lookup.
		controleAa65empresaInicial = new ControleDeNavegacao(Aa65.class);
		controleAa65empresaInicial.adicionaComponente(nvgAa65empresaInicial, "aa65codigo");
		controleAa65empresaInicial.adicionaComponente(lblAa65empresaInicial, "aa65rs");

		controleAa65empresaFinal = new ControleDeNavegacao(Aa65.class);
		controleAa65empresaFinal.adicionaComponente(nvgAa65empresaFinal, "aa65codigo");
		controleAa65empresaFinal.adicionaComponente(lblAa65empresaFinal, "aa65rs");

		// The list is titled "Empresa" and shows the columns aa65codigo (Código) and aa65rs
		// (Nome); it drives both range controllers.
		btlAa65.configurarButtonList(this, "Empresa", new String[] { "aa65codigo;C\u00f3digo", "aa65rs;Nome" }, controleAa65empresaInicial, controleAa65empresaFinal);

		// Only the code attribute is bound here; the other responsible-party fields are filled by
		// hand in nvgAa65EmpresaFocusLost.
		controleAa65Empresa = new ControleDeNavegacao(Aa65.class);
		controleAa65Empresa.adicionaComponente(nvgAa65Empresa, "aa65codigo");

		txtMesAno.setPattern(2);
		txtMesAno.setExibeDefault(true);
		txtPasta.setDialogMode(1);

		// Initial focus goes to the reference month. Tab order follows this list, not the screen:
		// for example, txtDataRecEmAtraso comes right after rdoRecEmAtraso, and the GPS date and
		// index come before "Não gera GPS". A component missing from the list is not part of this
		// order.
		super.setComponenteFocoInicial(txtMesAno);
		super.setFocusOrder(txtMesAno, chkCompetencia13, chkEnderecoEmpresaAlterado, nvgAa65empresaInicial, nvgAa65empresaFinal
				, chkTrabTrabalhador, chkTrabAutonomo, chkTrabLabore, chkTrabTerceiros, nvgAa65Empresa, txtNomeResp, txtEnderecoResp, txtBairroResp, txtCepResp, txtMunicipioResp
				, txtUFResp, txtDDDResp, txtTelefoneResp, txtContatoResp, rdoCNPJResp, rdoCEIResp, rdoCPFResp, txtInscrResp, txtEndInternetResp, chkConsideraFolha
				, chkConsideraFerias, chkConsideraRescisao, chkConsideraAdiantamento, chkConsidera13Sal, chkConsideraOutros, rdoRecNoPrazo, rdoRecEmAtraso
				, txtDataRecEmAtraso, rdoRecEmAtrasoAcFiscal, rdoRecIndividualizacao, rdoRecIndividualizacaoAcFiscal, rdoRecNenhuma, rdoCNAEAltSim, rdoCNAEAltNao
				, rdoCNAEAltSimPrepond, rdoCNAEAltNaoPrepond, rdoModalRecFGTS, rdoModalDeclaraFGTS, rdoModalConfirmaInf, cmbCodigoRecolhimento, txtCateg608
				, txtOco608, rdoGPSNoPrazo, rdoGPSEmAtraso, txtDataGPSEmAtraso, txtIndiceGPS, rdoGPSNaoGera, txtPasta, txtArquivo, btnExportar);
	}

	/**
	 * Fills the state the export needs. Any exception from the range controllers, the 17
	 * configuration reads or the combo load is reported and the screen is disposed, so a failed
	 * load closes the dialog instead of leaving empty configuration fields.
	 */
	@Override
	protected void windowLoad() {
		ab01dao = RootDAO.factory.getAb01DAO();

		try {
			// Runs before the configuration reads, so a failure here also skips those reads before
			// the screen closes.
			ControleDeNavegacao.inicialFinal(controleAa65empresaInicial, controleAa65empresaFinal);

			// Reads run one by one; if one throws, the ones after it are skipped and the screen is
			// closed by the catch below.
			taxaRAT = ab01dao.findOneDecimalByCcp("TAXARAT", "SFP");
			codFPAS = ab01dao.findOneStringByCcp("CODFPASEMPRESA", "SFP");
			simples = ab01dao.findOneDecimalByCcp("SIMPLES", "SFP");
			recFGTS = ab01dao.findOneDecimalByCcp("RECFGTS", "SFP");
			codINSSTerc = ab01dao.findOneStringByCcp("CODINSSTERC", "SFP");
			codPgtoGPS = ab01dao.findOneStringByCcp("CODPGTOGPS", "SFP");
			taxaIsentaFilan = ab01dao.findOneDecimalByCcp("TAXAISENTAFILAN", "SFP");
			sefipCAESF = ab01dao.findOneStringByCcp("SEFIPCAESF", "SFP");
			sefipCAESM = ab01dao.findOneStringByCcp("SEFIPCAESM", "SFP");
			sefipCAEDed13 = ab01dao.findOneStringByCcp("SEFIPCAEDED13", "SFP");
			sefipCAERem = ab01dao.findOneStringByCcp("SEFIPCAEREM", "SFP");
			sefipCAERem13 = ab01dao.findOneStringByCcp("SEFIPCAEREM13", "SFP");
			sefipCAEDesc = ab01dao.findOneStringByCcp("SEFIPCAEDESC", "SFP");
			sefipCAESCINSS = ab01dao.findOneStringByCcp("SEFIPCAESCINSS", "SFP");
			sefipCAESC13 = ab01dao.findOneStringByCcp("SEFIPCAESC13", "SFP");
			sefipCAESC13GPS = ab01dao.findOneStringByCcp("SEFIPCAESC13GPS", "SFP");
			sefipCAESC13COM = ab01dao.findOneStringByCcp("SEFIPCAESC13COM", "SFP");

			// Each item starts with a three-digit code followed by " - ". The export and the 608
			// handler both read those first three characters, so a new item must keep that prefix,
			// e.g. "650 - ..." gives "650".
			String[] itensCmb = new String[] {
					"115 - Recolhimento ao FGTS e inf. ao INSS",
					"130 - Recolhimento ao FGTS e inf. ao INSS - trabalhador avulso",
					"135 - Recolhimento e/ou declara\u00e7\u00e3o FGTS e inf. a Prev. Social relativas ao trab. avulso n\u00e3o portu\u00e1rio",
					"145 - Recolhimento ao FGTS de diferen\u00e7as apuradas pela caixa",
					"150 - Recolhimento ao FGTS e inf. ao INSS - cess\u00e3o de m\u00e3o-de-obra",
					"155 - Recolhimento ao FGTS e inf. ao INSS - constru\u00e7\u00e3o civil",
					"211 - Declara\u00e7\u00e3o p/ Prev. Social de cooperativa trab. relativa aos contrib. individuais cooperados",
					"307 - Recolhimento de parcelamento do FGTS",
					"317 - Recolhimento de parcelamento do FGTS de empresa com tomador de servi\u00e7o",
					"327 - Recolhimento de parcelamento do FGTS contratado segundo Res.CCFGTS 325/1999",
					"337 - Recolhimento de parcelamento do FGTS contratado segundo Res.CCFGTS 325/1999 - tomador",
					"345 - Recolhimento ao FGTS de diferen\u00e7as apuradas pela caixa - Res.CCFGTS 325/99",
					"418 - Recolhimento recursal para o FGTS",
					"604 - Recolhimento ao FGTS de entidades com fins filantr\u00f3picos - Dec. Lei n.194, 24/02/1967",
					"608 - Recolhimento ao FGTS e inf. ao INSS - dirigente sindical",
					"640 - Recolhimento ao FGTS - empregado n\u00e3o optante",
					"650 - Recolhimento ao FGTS e inf. ao INSS - diss\u00eddio/reclamat\u00f3ria/concilia\u00e7\u00e3o",
					"660 - Recolhimento exclusivo ao FGTS ref a reclamat\u00f3ria trabalhista ou concilia\u00e7\u00e3o"
			};
			cmbCodigoRecolhimento.addItens(itensCmb);

			// Both fields start disabled; the combo focus handler is what can enable them.
			txtCateg608.setHabilitado(false);
			txtOco608.setHabilitado(false);

		} catch (Exception e) {
			// Shows the error screen with the original exception and then disposes this window.
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	/**
	 * Both fields are enabled only when the combo's first three characters read as 608; any other
	 * code, such as 115, disables them again. The text stays in the fields either way.
	 */
	private void cmbCodigoRecolhimentoFocusLost(FocusEvent e) {
		txtCateg608.setHabilitado(cmbCodigoRecolhimento.getStartNumber(3).equals(608));
		txtOco608.setHabilitado(cmbCodigoRecolhimento.getStartNumber(3).equals(608));
	}

	/**
	 * Rejects an empty calculation-type set, asks for confirmation, then runs gerarSEFIP inside a
	 * MultitecSwingThread. On success it shows a message and closes the screen. ValidacaoException
	 * messages are shown as warnings, and other exceptions go to the error screen.
	 */
	private void btnExportarActionPerformed(ActionEvent e) {
		try {
			Set<Integer> tiposCalculo = obterTiposCalculo();
			// obterTiposCalculo always returns a new set, so in practice the size test decides.
			// With all six calculation boxes unchecked it is empty, the warning shows and focus
			// moves to Folha.
			if (tiposCalculo == null || tiposCalculo.size() == 0) {
				Mensagem.exibirMensagem("Necess\u00e1rio informar um tipo de c\u00e1lculo.", TipoMensagem.WARNING);
				chkConsideraFolha.requestFocus();
				return;
			}

			// Only a return equal to JOptionPane.NO_OPTION stops here; any other answer continues
			// to the export.
			if (Mensagem.exibirMensagem("Confirma exporta\u00e7\u00e3o do SEFIP?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;

			// The component values are read inside execucao, so they are taken at the moment the
			// thread body runs, not when the button was pressed.
			MultitecSwingThread mst = new MultitecSwingThread("Aguarde...", true) {

				// Returning true is the only result path in the body; problems surface as
				// exceptions from gerarSEFIP or from reading the fields.
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SFP9002BO bo = ProcessoMultitec.factory.getSFP9002BO();
					// Hands the worker's thread control to the business object before any export
					// call.
					bo.setControleThread(getControleThread());

					// CNPJ gives 1 and CEI gives 2; anything else, which with this group means
					// CPF, gives 3.
					int codInscricao = rdoCNPJResp.isSelected() ? 1 : rdoCEIResp.isSelected() ? 2 : 3;
					// Keeps the three-digit prefix of the selected item, e.g. "608 -
					// Recolhimento..." becomes "608"; trim drops any trailing space.
					String codRecolhimento = ((String) cmbCodigoRecolhimento.getSelectedItem()).substring(0, 3).trim();
					// Maps the FGTS group to 1, 2, 3, 5 or 6, and the "Nenhuma" option to 0.
					int codRecolhimentoFGTS = rdoRecNoPrazo.isSelected() ? 1 : rdoRecEmAtraso.isSelected() ? 2 : rdoRecEmAtrasoAcFiscal.isSelected() ? 3 : rdoRecIndividualizacao.isSelected() ? 5 : rdoRecIndividualizacaoAcFiscal.isSelected() ? 6 : 0;
					// Modality: first option 0, second 1, otherwise 9.
					int codModalidade = rdoModalRecFGTS.isSelected() ? 0 : rdoModalDeclaraFGTS.isSelected() ? 1 : 9;
					// GPS: No prazo 1, Em atraso 2, otherwise 3 (Não gera).
					int codRecolhimentoGPS = rdoGPSNoPrazo.isSelected() ? 1 : rdoGPSEmAtraso.isSelected() ? 2 : 3;
					// The CNAE letter comes from the first selected of S, N, A, falling back to P.
					String indicadorCNAE = rdoCNAEAltSim.isSelected() ? "S" : rdoCNAEAltNao.isSelected() ? "N" : rdoCNAEAltSimPrepond.isSelected() ? "A" : "P";
					// Null values become "" so string joins and the 608 arguments never carry
					// null. For example, a null DDD with telephone "33334444" gives "33334444"
					// rather than "null33334444".
					String categoria608 = txtCateg608.getValorString() != null ? txtCateg608.getValorString() : "";
					String ocorrencia608 = txtOco608.getValorString() != null ? txtOco608.getValorString() : "";
					String ddd = txtDDDResp.getValorString() != null ? txtDDDResp.getValorString() : "";
					String telefone = txtTelefoneResp.getValorString() != null ? txtTelefoneResp.getValorString() : "";

					// The remaining text and date fields go through as returned by the components,
					// null included. obterTiposCalculo is called again here, so the set sent is
					// rebuilt from the check boxes at run time rather than reused from the
					// validation above.
					bo.gerarSEFIP(
							txtPasta.getValorString(), txtArquivo.getValorString(), txtMesAno.getValorDate(), chkCompetencia13.isSelected()
							, codInscricao, txtInscrResp.getValorString(), txtNomeResp.getValorString(), txtContatoResp.getValorString()
							, txtEnderecoResp.getValorString(), txtBairroResp.getValorString(), txtCepResp.getValorString(), txtMunicipioResp.getValorString()
							, txtUFResp.getValorString(), ddd + telefone, txtEndInternetResp.getValorString()
							, codRecolhimento, codRecolhimentoFGTS, codModalidade, txtDataRecEmAtraso.getValorDate()
							, codRecolhimentoGPS, txtDataGPSEmAtraso.getValorDate(), txtIndiceGPS.getValorDecimal(), btlAa65.getWhereInicialFinal()
							, obterTiposTrabalhador(), obterTiposCalculo(), chkEnderecoEmpresaAlterado.isSelected(), indicadorCNAE
							, taxaRAT, codFPAS, simples, recFGTS, codINSSTerc, codPgtoGPS, taxaIsentaFilan
							, sefipCAESF, sefipCAESM, sefipCAEDed13, sefipCAERem, sefipCAERem13, sefipCAEDesc, sefipCAESCINSS
							, sefipCAESC13, sefipCAESC13GPS, sefipCAESC13COM, categoria608, ocorrencia608);

					return true;
				}
			};

			// iniciaExecucao's boolean decides the outcome: true shows the success message and
			// disposes the screen; false leaves the screen open with the user's input intact.
			if (mst.iniciaExecucao()) {
				Mensagem.exibirMensagem("SEFIP exportado com sucesso.");
				super.dispose();
			}
		} catch (ValidacaoException ve) {
			// A validation failure is only a warning; the screen stays open so the user can
			// correct the input.
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			// Any other failure in this method goes to the error screen with the export message;
			// the screen stays open.
			TelaErro.trataErro(ex, "Erro ao exportar SEFIP.");
		}
	}

	/**
	 * Copies the Aa65 record found for the typed code into the responsible-party fields, or clears
	 * them when the lookup returns nothing. Any exception during the copy is shown on the error
	 * screen.
	 */
	private void nvgAa65EmpresaFocusLost(FocusEvent e) {
		try {
			Aa65 obj = (Aa65) controleAa65Empresa.getObjeto();
			if (obj != null) {
				txtNomeResp.setValor(obj.getAa65rs());
				// Builds the address by joining endereco, numero and complem with single spaces,
				// e.g. "Rua A", "10", "Sala 2" gives "Rua A 10 Sala 2". When endereco is null the
				// result stays null even if numero or complem are set.
				String endereco = null;
				if (obj.getAa65endereco() != null) {
					if (obj.getAa65numero() != null) {
						endereco = obj.getAa65endereco() + " " + obj.getAa65numero();
					} else {
						// Without a number, the street alone is used and the complement, if any,
						// is appended next.
						endereco = obj.getAa65endereco();
					}
					if (obj.getAa65complem() != null) {
						endereco = endereco + " " + obj.getAa65complem();
					}
				}
				txtEnderecoResp.setValor(endereco);
				txtBairroResp.setValor(obj.getAa65bairro());
				// The postal code comes from the linked record; when there is no link the field is
				// cleared.
				txtCepResp.setValor(obj.getAa62ByAa65cep() != null ? obj.getAa62ByAa65cep().getAa62cep() : null);

				// The municipality and its UF are cleared when the company has no municipality.
				txtMunicipioResp.setValor(obj.getAa601ByAa65municipio() != null ? obj.getAa601ByAa65municipio().getAa601nome() : null);
				// The UF is taken through the municipality's own link, getAa60, to getAa60uf.
				txtUFResp.setValor(obj.getAa601ByAa65municipio() != null ? obj.getAa601ByAa65municipio().getAa60().getAa60uf() : null);

				// DDD, telephone and contact name are copied as they are, overwriting anything
				// typed.
				txtDDDResp.setValor(obj.getAa65dddfone());
				txtTelefoneResp.setValor(obj.getAa65fone());
				txtContatoResp.setValor(obj.getAa65rnome());

				// getAa65sfpti1 picks the inscription: 0 selects CPF and 1 selects CNPJ, both with
				// getAa65ni; any other value selects CEI with getAa65cei. A null value throws on
				// intValue and lands in the catch below.
				if (obj.getAa65sfpti1().intValue() == 0) {
					rdoCPFResp.setSelected(true);
					txtInscrResp.setValor(obj.getAa65ni());
				} else if (obj.getAa65sfpti1().intValue() == 1) {
					// Same number source as CPF; only the selected button differs, which changes
					// codInscricao at export from 3 to 1.
					rdoCNPJResp.setSelected(true);
					txtInscrResp.setValor(obj.getAa65ni());
				} else {
					rdoCEIResp.setSelected(true);
					// CEI is the fallback for every other value, so codInscricao becomes 2 at
					// export.
					txtInscrResp.setValor(obj.getAa65cei());
				}
			} else {
				// No record for the code: every responsible-party field is cleared and the
				// inscription returns to CNPJ, the state the screen starts in. The internet
				// address is cleared only on this branch.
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
		} catch (Exception ex) {
			// The error is reported, but any fields already set before the failure keep their new
			// values.
			TelaErro.trataErro(ex, "Erro ao carregar dados do respons\u00e1vel.");
		}
	}

	/**
	 * Builds the worker-type codes 0 to 3 from the four boxes. For example, only Terceiros checked
	 * gives {3}. The set is never empty, because an empty selection widens to all four codes.
	 */
	private Set<Integer> obterTiposTrabalhador() {
		Set<Integer> tipos = new HashSet<Integer>();
		if (chkTrabTrabalhador.isSelected()) tipos.add(0);
		if (chkTrabAutonomo.isSelected()) tipos.add(1);
		if (chkTrabLabore.isSelected()) tipos.add(2);
		if (chkTrabTerceiros.isSelected()) tipos.add(3);
		// nenhum marcado: considera todos os tipos
		if (tipos.size() == 0) {
			// The widened set {0,1,2,3} is the same as checking all four boxes.
			tipos.add(0);
			tipos.add(1);
			tipos.add(2);
			tipos.add(3);
		}
		return tipos;
	}

	/**
	 * Builds the calculation-type codes from the six boxes: Folha 0, Adiantamento 1, 13º 2, Férias
	 * 3, Rescisão 4, Outros 9. For example, Folha and Férias give {0,3}. Unlike the worker types,
	 * the set can be empty, which btnExportarActionPerformed rejects before exporting.
	 */
	private Set<Integer> obterTiposCalculo() {
		Set<Integer> tipos = new HashSet<Integer>();
		if (chkConsideraFolha.isSelected()) tipos.add(0);
		if (chkConsideraAdiantamento.isSelected()) tipos.add(1);
		if (chkConsidera13Sal.isSelected()) tipos.add(2);
		if (chkConsideraFerias.isSelected()) tipos.add(3);
		if (chkConsideraRescisao.isSelected()) tipos.add(4);
		if (chkConsideraOutros.isSelected()) tipos.add(9);
		return tipos;
	}

	/**
	 * The getters below return the live component instances held in the fields.
	 */
	public Label getLabel1() {
		return label1;
	}

	/**
	 * This field receives the initial focus, and its date is passed as the reference month.
	 */
	public TextFieldData getTxtMesAno() {
		return txtMesAno;
	}

	public CheckBox getChkCompetencia13() {
		return chkCompetencia13;
	}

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

	/**
	 * Selected by default and whenever the Aa65 lookup finds nothing or returns type 1; code 1 at
	 * export.
	 */
	public RadioButton getRdoCNPJResp() {
		return rdoCNPJResp;
	}

	public RadioButton getRdoCPFResp() {
		return rdoCPFResp;
	}

	public TextFieldString getTxtInscrResp() {
		return txtInscrResp;
	}

	public TextFieldString getTxtUFResp() {
		return txtUFResp;
	}

	/**
	 * Leaving this field triggers nvgAa65EmpresaFocusLost, which overwrites the responsible-party
	 * fields.
	 */
	public TextFieldNavegacao getNvgAa65Empresa() {
		return nvgAa65Empresa;
	}

	public Label getLabel4() {
		return label4;
	}

	public Panel getPnlEmpresa3() {
		return pnlEmpresa3;
	}

	/**
	 * Selected by default; code 1 at export.
	 */
	public RadioButton getRdoRecNoPrazo() {
		return rdoRecNoPrazo;
	}

	public RadioButton getRdoRecEmAtraso() {
		return rdoRecEmAtraso;
	}

	public RadioButton getRdoRecEmAtrasoAcFiscal() {
		return rdoRecEmAtrasoAcFiscal;
	}

	public RadioButton getRdoRecIndividualizacao() {
		return rdoRecIndividualizacao;
	}

	public RadioButton getRdoRecIndividualizacaoAcFiscal() {
		return rdoRecIndividualizacaoAcFiscal;
	}

	public RadioButton getRdoRecNenhuma() {
		return rdoRecNenhuma;
	}

	public TextFieldData getTxtDataRecEmAtraso() {
		return txtDataRecEmAtraso;
	}

	public Panel getPnlEmpresa5() {
		return pnlEmpresa5;
	}

	public RadioButton getRdoModalRecFGTS() {
		return rdoModalRecFGTS;
	}

	public RadioButton getRdoModalDeclaraFGTS() {
		return rdoModalDeclaraFGTS;
	}

	public RadioButton getRdoModalConfirmaInf() {
		return rdoModalConfirmaInf;
	}

	public Panel getPnlEmpresa6() {
		return pnlEmpresa6;
	}

	public RadioButton getRdoGPSNoPrazo() {
		return rdoGPSNoPrazo;
	}

	public RadioButton getRdoGPSNaoGera() {
		return rdoGPSNaoGera;
	}

	public RadioButton getRdoGPSEmAtraso() {
		return rdoGPSEmAtraso;
	}

	public TextFieldData getTxtDataGPSEmAtraso() {
		return txtDataGPSEmAtraso;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldDecimal getTxtIndiceGPS() {
		return txtIndiceGPS;
	}

	public Label getLabel7() {
		return label7;
	}

	/**
	 * Changing the selection through this reference does not enable or disable the 608 fields;
	 * that runs only when the combo loses focus.
	 */
	public ComboBox getCmbCodigoRecolhimento() {
		return cmbCodigoRecolhimento;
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

	/**
	 * The export flow behind this button rebuilds the calculation-type set when the thread runs.
	 */
	public Button getBtnExportar() {
		return btnExportar;
	}

	public CheckBox getChkEnderecoEmpresaAlterado() {
		return chkEnderecoEmpresaAlterado;
	}

	public Panel getPnlEmpresa7() {
		return pnlEmpresa7;
	}

	public RadioButton getRdoCNAEAltSim() {
		return rdoCNAEAltSim;
	}

	public RadioButton getRdoCNAEAltNao() {
		return rdoCNAEAltNao;
	}

	public RadioButton getRdoCNAEAltSimPrepond() {
		return rdoCNAEAltSimPrepond;
	}

	public RadioButton getRdoCNAEAltNaoPrepond() {
		return rdoCNAEAltNaoPrepond;
	}

	public Panel getPanel5() {
		return panel5;
	}

	/**
	 * The export moves focus here when no calculation type is checked.
	 */
	public CheckBox getChkConsideraFolha() {
		return chkConsideraFolha;
	}

	public CheckBox getChkConsideraFerias() {
		return chkConsideraFerias;
	}

	public CheckBox getChkConsideraRescisao() {
		return chkConsideraRescisao;
	}

	public CheckBox getChkConsideraOutros() {
		return chkConsideraOutros;
	}

	public CheckBox getChkConsideraAdiantamento() {
		return chkConsideraAdiantamento;
	}

	public CheckBox getChkConsidera13Sal() {
		return chkConsidera13Sal;
	}

	public Panel getPnlEmpresa() {
		return pnlEmpresa;
	}

	public TextFieldNavegacao getNvgAa65empresaInicial() {
		return nvgAa65empresaInicial;
	}

	public TextFieldNavegacao getNvgAa65empresaFinal() {
		return nvgAa65empresaFinal;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel12() {
		return label12;
	}

	public Label getLblAa65empresaInicial() {
		return lblAa65empresaInicial;
	}

	public Label getLblAa65empresaFinal() {
		return lblAa65empresaFinal;
	}

	/**
	 * Bound to both range controllers; getWhereInicialFinal supplies the company range passed to
	 * gerarSEFIP.
	 */
	public ButtonList getBtlAa65() {
		return btlAa65;
	}

	/**
	 * Code 2 at export; the Aa65 lookup selects it for any type value other than 0 or 1.
	 */
	public RadioButton getRdoCEIResp() {
		return rdoCEIResp;
	}

	public Panel getPnlTipoTrab() {
		return pnlTipoTrab;
	}

	/**
	 * Code 0 in the worker-type set; checked at start.
	 */
	public CheckBox getChkTrabTrabalhador() {
		return chkTrabTrabalhador;
	}

	public CheckBox getChkTrabAutonomo() {
		return chkTrabAutonomo;
	}

	public CheckBox getChkTrabLabore() {
		return chkTrabLabore;
	}

	/**
	 * Code 3 in the worker-type set; the only worker type unchecked at start.
	 */
	public CheckBox getChkTrabTerceiros() {
		return chkTrabTerceiros;
	}

	/**
	 * Its text is passed as categoria608 whether or not the field is enabled.
	 */
	public TextFieldString getTxtCateg608() {
		return txtCateg608;
	}

	/**
	 * Its text is passed as ocorrencia608, or "" when the field has no value.
	 */
	public TextFieldString getTxtOco608() {
		return txtOco608;
	}

	public Label getLabel13() {
		return label13;
	}

	public Label getLabel19() {
		return label19;
	}
}
