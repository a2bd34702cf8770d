/*
 * Builds a Swing report screen with absolute positioning that gathers boleto options and filters,
 * then produces a printable report or an e-mail dispatch through SCF3010BO on MultitecSwingThread
 * workers. windowLoad fills carteira, aceite, instructions and sacador fields from the stored
 * parameters of the bank in ab45, choosing which parameters to read by its layout code.
 * executaImprimir turns form values into report parameters and asks the BO for the print object
 * while passing da02s along. posImprimir hands that same set back to the BO after a completed
 * print. aa48ids, loaded in isTarefaValida, limits the sender e-mails offered.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab45BO;
import sam.business.scf.SCF3010BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.listners.PrintEvent;
import sam.cliente.swing.kernel.componentes.listners.ReportPrintListener;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.cas.Aa48;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab80;

/**
 * Tela SCF3010.
 */
public class SCF3010 extends TelaRelatorio {
	/**
	 * Path of the .jasper report file; its value goes to both getBoleto and enviarEmailDocumentos,
	 * and windowLoad presets it from the bank record.
	 */
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo txtIDMBoleto;
	/**
	 * Caption for txtIDMBoleto; the field name does not match what it labels, so search by text
	 * when editing the layout.
	 */
	private sam.cliente.swing.kernel.componentes.Label lblDa10idmcheque;
	/**
	 * Read-only display of bank code and name, written only in windowLoad and only when ab45 is
	 * set.
	 */
	private sam.cliente.swing.kernel.componentes.Label lblBanco;
	private sam.cliente.swing.kernel.componentes.Label label6;
	private sam.cliente.swing.kernel.componentes.Label label7;
	/**
	 * Read-only display of the movement number; shows whatever movimento holds, so for the Frame
	 * constructor the text depends on how null concatenates.
	 */
	private sam.cliente.swing.kernel.componentes.Label lblMovimento;
	private sam.cliente.swing.kernel.componentes.Panel panel1;
	private sam.cliente.swing.kernel.componentes.Panel pnlControleAa80;
	private sam.cliente.swing.kernel.componentes.Label labelab80codigoIni;
	/**
	 * Initial entity code; bound to Ab80.ab80codigo through controleAb80Ini, with lblAa80naI
	 * showing the matching aa80na.
	 */
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAa80I;
	private sam.cliente.swing.kernel.componentes.Label labelab80codigoFin;
	/**
	 * Final entity code; bound through controleAb80Fin in the same way as nvgAa80I, with
	 * lblAa80naF as its name display.
	 */
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAa80F;
	/**
	 * Range picker over the two entity controls; getWhereInicialFinal() supplies the entity filter
	 * passed to both the print and the e-mail calls.
	 */
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb80;
	private sam.cliente.swing.kernel.componentes.Label lblAa80naI;
	private sam.cliente.swing.kernel.componentes.Label lblAa80naF;
	private sam.cliente.swing.kernel.componentes.Panel panel4;
	private sam.cliente.swing.kernel.componentes.Label label4;
	private sam.cliente.swing.kernel.componentes.Label label5;
	private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtNumDocIni;
	private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtNumDocFin;
	private sam.cliente.swing.kernel.componentes.Panel pnlDatas;
	private sam.cliente.swing.kernel.componentes.Label lblDa02DtVctoIni;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDtVctoIni;
	private sam.cliente.swing.kernel.componentes.Label lblDa02DtVctoFim;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDtVctoFin;
	private sam.cliente.swing.kernel.componentes.Label label1;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDtProcessamento;
	private sam.cliente.swing.kernel.componentes.Panel panel2;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtInstrucao1;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtInstrucao2;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtInstrucao3;
	private sam.cliente.swing.kernel.componentes.Panel panel3;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtNomeSacAval;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtCNPJSacAval;
	private sam.cliente.swing.kernel.componentes.Label label2;
	private sam.cliente.swing.kernel.componentes.Label label3;
	private sam.cliente.swing.kernel.componentes.Label label8;
	private sam.cliente.swing.kernel.componentes.Label label9;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAceite;	
	/**
	 * Carteira number, capped at 999 by setMaxValue and filled from bank parameters by layout; its
	 * Integer value is sent both as a report parameter and as a direct BO argument.
	 */
	private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtCarteira;
	private sam.cliente.swing.kernel.componentes.Panel pnlEmail;
	private sam.cliente.swing.kernel.componentes.Label label10;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgRemetente;
	private sam.cliente.swing.kernel.componentes.Button btnEnviarEmail;
	/**
	 * Chooses the e-mail grouping; getStartNumber(1) on this combo is what reaches
	 * enviarEmailDocumentos.
	 */
	private sam.cliente.swing.kernel.componentes.ComboBox cmbEmailPor;
	private sam.cliente.swing.kernel.componentes.Label label11;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAssunto;
	
	//Variaveis
	private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAb80Ini;
	/**
	 * Paired navigation controls for the entity range: each binds its code field to ab80codigo and
	 * its label to aa80na, and both feed btlAb80.
	 */
	private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAb80Fin;
	/**
	 * Sender lookup over Aa48 whose where clause reads aa48ids at call time, so later changes to
	 * that field take effect on the next navigation.
	 */
	private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAa48;
	/**
	 * Sender ids allowed for the logged user; replaced in isTarefaValida, or set to a one-element
	 * list holding -1 in initComponents when it is null or empty there.
	 */
	private List<Long> aa48ids;
	/**
	 * Bank whose layout code drives the defaults in windowLoad; null when the Frame constructor is
	 * used.
	 */
	private Ab45 ab45;
	/**
	 * Movement number shown in lblMovimento and passed unchanged to getBoleto and
	 * enviarEmailDocumentos; null with the Frame constructor.
	 */
	private Integer movimento;
	/**
	 * Ids gathered during the last getBoleto call; replaced with a fresh set on every
	 * executaImprimir and read by posImprimir, so a print updates only the documents from the most
	 * recent generation.
	 */
	private Set<Long> da02s;
	/**
	 * Business object taken from the factory at the end of initComponents and shared by printing,
	 * post-print update and e-mail sending.
	 */
	private SCF3010BO bo;
	
	/**
	 * Cria uma nova instancia da tela SCF3010
	 * 
	 * @param owner Janela proprietaria da tela.
	 */
	public SCF3010(Frame owner) {
		// Non-modal entry: ab45 and movimento are never assigned here, so windowLoad takes its
		// else branch and clears the carteira.
		super(owner);
		setTitle("SCF3010 - Emitir Boleto");
		initComponents();		
	}
	
	/**
	 * Cria uma nova instancia modal da tela SCF3010
	 * 
	 * @param parent   janela proprietaria da tela.
	 * @param ab45	   banco.
	 * @param mov      movimento.
	 */
	public SCF3010(Dialog parent, Ab45 ab45, Integer mov) {
		// Modal entry used with a known bank and movement.
		super(parent);
		setTitle("SCF3010 - Emitir Boleto");
		initComponents();		
		setModal(true);
		// Assigned after initComponents, which is fine because initComponents reads neither field;
		// windowLoad is the first code to use them.
		this.ab45 = ab45;
		this.movimento = mov;
	}
	
	/**
	 * Inicializa os componentes da tela
	 */
	protected void initComponents() {
		// Creates every component before any layout call, because later blocks add children into
		// panels that must already exist.
		txtIDMBoleto = new sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo();
		lblDa10idmcheque = new sam.cliente.swing.kernel.componentes.Label();
		lblBanco = new sam.cliente.swing.kernel.componentes.Label();
		label6 = new sam.cliente.swing.kernel.componentes.Label();
		label7 = new sam.cliente.swing.kernel.componentes.Label();
		lblMovimento = new sam.cliente.swing.kernel.componentes.Label();
		panel1 = new sam.cliente.swing.kernel.componentes.Panel();
		pnlControleAa80 = new sam.cliente.swing.kernel.componentes.Panel();
		labelab80codigoIni = new sam.cliente.swing.kernel.componentes.Label();
		nvgAa80I = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		labelab80codigoFin = new sam.cliente.swing.kernel.componentes.Label();
		nvgAa80F = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		btlAb80 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
		lblAa80naI = new sam.cliente.swing.kernel.componentes.Label();
		lblAa80naF = new sam.cliente.swing.kernel.componentes.Label();
		panel4 = new sam.cliente.swing.kernel.componentes.Panel();
		label4 = new sam.cliente.swing.kernel.componentes.Label();
		label5 = new sam.cliente.swing.kernel.componentes.Label();
		txtNumDocIni = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
		txtNumDocFin = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
		pnlDatas = new sam.cliente.swing.kernel.componentes.Panel();
		lblDa02DtVctoIni = new sam.cliente.swing.kernel.componentes.Label();
		txtDtVctoIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		lblDa02DtVctoFim = new sam.cliente.swing.kernel.componentes.Label();
		txtDtVctoFin = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		label1 = new sam.cliente.swing.kernel.componentes.Label();
		txtDtProcessamento = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		panel2 = new sam.cliente.swing.kernel.componentes.Panel();
		txtInstrucao1 = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
		txtInstrucao2 = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
		txtInstrucao3 = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
		panel3 = new sam.cliente.swing.kernel.componentes.Panel();
		txtNomeSacAval = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
		txtCNPJSacAval = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
		label2 = new sam.cliente.swing.kernel.componentes.Label();
		label3 = new sam.cliente.swing.kernel.componentes.Label();
		label8 = new sam.cliente.swing.kernel.componentes.Label();
		label9 = new sam.cliente.swing.kernel.componentes.Label();
		txtAceite = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
		txtCarteira = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();		
		pnlEmail = new sam.cliente.swing.kernel.componentes.Panel();
		label10 = new sam.cliente.swing.kernel.componentes.Label();
		nvgRemetente = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		btnEnviarEmail = new sam.cliente.swing.kernel.componentes.Button();
		cmbEmailPor = new sam.cliente.swing.kernel.componentes.ComboBox();
		label11 = new sam.cliente.swing.kernel.componentes.Label();
		txtAssunto = new sam.cliente.swing.kernel.componentes.text.TextFieldString();

		//======== this ========
		Container contentPane = getContentPane();
		// Null layout means every child keeps the exact bounds set below; moving a component needs
		// new coordinates, and overlapping bounds are not resolved.
		contentPane.setLayout(null);
		contentPane.add(txtIDMBoleto);
		txtIDMBoleto.setBounds(4, 356, 622, 21);

		//---- lblDa10idmcheque ----
		lblDa10idmcheque.setText("Local do arquivo Jasper para impress\u00e3o dos boletos");
		contentPane.add(lblDa10idmcheque);
		lblDa10idmcheque.setBounds(4, 341, 377, 14);

		// Lowered bevel gives the label a read-only field look for the bank text.
		lblBanco.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblBanco);
		lblBanco.setBounds(4, 17, 286, 20);

		label6.setText("Banco");
		contentPane.add(label6);
		label6.setBounds(4, 2, 29, 14);

		label7.setText("Movimento");
		contentPane.add(label7);
		label7.setBounds(298, 2, 52, 14);

		lblMovimento.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblMovimento);
		lblMovimento.setBounds(298, 17, 76, 20);

		//======== panel1 ========
		panel1.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel1.setLayout(null);

		//======== pnlControleAa80 ========
		pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlControleAa80.setLayout(null);

		//---- labelab80codigoIni ----
		labelab80codigoIni.setText("Inicial");
		pnlControleAa80.add(labelab80codigoIni);
		// The text is set before getPreferredSize is read so the bounds fit the caption; reversing
		// these steps would size the label for empty text.
		labelab80codigoIni.setBounds(new Rectangle(new Point(6, 22), labelab80codigoIni.getPreferredSize()));

		//---- nvgAa80I ----
		nvgAa80I.setMaxLength(10);
		pnlControleAa80.add(nvgAa80I);
		nvgAa80I.setBounds(35, 16, 99, nvgAa80I.getPreferredSize().height);

		//---- labelab80codigoFin ----
		labelab80codigoFin.setText("Final");
		pnlControleAa80.add(labelab80codigoFin);
		labelab80codigoFin.setBounds(new Rectangle(new Point(6, 47), labelab80codigoFin.getPreferredSize()));

		//---- nvgAa80F ----
		nvgAa80F.setMaxLength(10);
		pnlControleAa80.add(nvgAa80F);
		nvgAa80F.setBounds(35, 41, 99, nvgAa80F.getPreferredSize().height);
		// ButtonList sits to the right of the name labels (x 328, width 35), which makes it the
		// widest child of this panel.
		pnlControleAa80.add(btlAb80);
		btlAb80.setBounds(328, 23, 35, 29);

		lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAa80.add(lblAa80naI);
		lblAa80naI.setBounds(136, 16, 189, 20);

		lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAa80.add(lblAa80naF);
		lblAa80naF.setBounds(136, 41, 189, 20);

		{ // compute preferred size
			// With a null layout the panel cannot measure itself, so the preferred size is taken
			// from the farthest child edge plus the right and bottom insets. Here btlAb80 reaches
			// 328 + 35 = 363 wide, and lblAa80naF reaches at least 41 + 20 = 61 high, before
			// insets are added.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
				Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			// Only right and bottom insets are added because child x and y already include the
			// left and top offset past the titled border.
			Insets insets = pnlControleAa80.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleAa80.setMinimumSize(preferredSize);
			pnlControleAa80.setPreferredSize(preferredSize);
		}
		// The bounds set on the next line take effect over the computed preferred size, since
		// panel1 also has a null layout.
		panel1.add(pnlControleAa80);
		pnlControleAa80.setBounds(4, 15, 368, 70);

		//======== panel4 ========
		panel4.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel4.setLayout(null);

		//---- label4 ----
		label4.setText("Final");
		panel4.add(label4);
		label4.setBounds(6, 49, 22, 14);

		//---- label5 ----
		label5.setText("Inicial");
		panel4.add(label5);
		label5.setBounds(6, 23, 27, 14);

		//---- txtNumDocIni ----
		txtNumDocIni.setMaxValue(999999999L);
		// Default range runs from 0 to the field's maximum 999999999, so an untouched form filters
		// on no document number.
		txtNumDocIni.setText("0");
		panel4.add(txtNumDocIni);
		txtNumDocIni.setBounds(new Rectangle(new Point(35, 16), txtNumDocIni.getPreferredSize()));

		//---- txtNumDocFin ----
		txtNumDocFin.setMaxValue(999999999L);
		// Upper default equals setMaxValue, so the widest allowed range is the starting state.
		txtNumDocFin.setText("999999999");
		panel4.add(txtNumDocFin);
		txtNumDocFin.setBounds(new Rectangle(new Point(35, 42), txtNumDocFin.getPreferredSize()));

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel4.getComponentCount(); i++) {
				Rectangle bounds = panel4.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel4.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel4.setMinimumSize(preferredSize);
			panel4.setPreferredSize(preferredSize);
		}
		panel1.add(panel4);
		panel4.setBounds(371, 15, 109, 70);

		//======== pnlDatas ========
		pnlDatas.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlDatas.setLayout(null);

		//---- lblDa02DtVctoIni ----
		lblDa02DtVctoIni.setText("Inicial");
		pnlDatas.add(lblDa02DtVctoIni);
		lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni.getPreferredSize()));

		//---- txtDtVctoIni ----
		txtDtVctoIni.setText("01/01/1900");
		// The vencimento dates default to a very wide span, leaving the due-date filter open
		// unless the user narrows it.
		pnlDatas.add(txtDtVctoIni);
		txtDtVctoIni.setBounds(37, 16, 100, txtDtVctoIni.getPreferredSize().height);

		//---- lblDa02DtVctoFim ----
		lblDa02DtVctoFim.setText("Final");
		pnlDatas.add(lblDa02DtVctoFim);
		lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 48), lblDa02DtVctoFim.getPreferredSize()));

		//---- txtDtVctoFin ----
		txtDtVctoFin.setText("31/12/2099");
		pnlDatas.add(txtDtVctoFin);
		txtDtVctoFin.setBounds(37, 42, 100, txtDtVctoFin.getPreferredSize().height);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlDatas.getComponentCount(); i++) {
				Rectangle bounds = pnlDatas.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlDatas.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlDatas.setMinimumSize(preferredSize);
			pnlDatas.setPreferredSize(preferredSize);
		}
		panel1.add(pnlDatas);
		pnlDatas.setBounds(479, 15, 143, 70);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel1.getComponentCount(); i++) {
				Rectangle bounds = panel1.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel1.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel1.setMinimumSize(preferredSize);
			panel1.setPreferredSize(preferredSize);
		}
		contentPane.add(panel1);
		// panel1 sits below the instructions and sacador panels (y 248) even though it is created
		// first; visual order comes only from these coordinates.
		panel1.setBounds(4, 248, 626, 90);

		//---- label1 ----
		label1.setText("Data de Processamento");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(4, 49), label1.getPreferredSize()));

		contentPane.add(txtDtProcessamento);
		txtDtProcessamento.setBounds(121, 42, 99, txtDtProcessamento.getPreferredSize().height);

		//======== panel2 ========
		panel2.setBorder(new TitledBorder(null, "Instru\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel2.setLayout(null);

		// Each instruction line is limited to 50 characters; values preloaded from bank parameters
		// go through setValor and are subject to the same field.
		txtInstrucao1.setMaxLength(50);
		panel2.add(txtInstrucao1);
		txtInstrucao1.setBounds(7, 15, 357, txtInstrucao1.getPreferredSize().height);

		txtInstrucao2.setMaxLength(50);
		panel2.add(txtInstrucao2);
		txtInstrucao2.setBounds(7, 39, 357, txtInstrucao2.getPreferredSize().height);

		txtInstrucao3.setMaxLength(50);
		panel2.add(txtInstrucao3);
		txtInstrucao3.setBounds(7, 64, 357, txtInstrucao3.getPreferredSize().height);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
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
		contentPane.add(panel2);
		panel2.setBounds(4, 65, 370, 92);

		//======== panel3 ========
		panel3.setBorder(new TitledBorder(null, "Sacador/Avalista", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel3.setLayout(null);

		txtNomeSacAval.setMaxLength(50);
		panel3.add(txtNomeSacAval);
		txtNomeSacAval.setBounds(7, 27, 357, 21);

		// Length 18 is enough for a punctuated CNPJ number.
		txtCNPJSacAval.setMaxLength(18);
		panel3.add(txtCNPJSacAval);
		txtCNPJSacAval.setBounds(7, 63, 133, txtCNPJSacAval.getPreferredSize().height);

		//---- label2 ----
		label2.setText("Nome");
		panel3.add(label2);
		label2.setBounds(new Rectangle(new Point(7, 13), label2.getPreferredSize()));

		//---- label3 ----
		label3.setText("CNPJ/CPF");
		panel3.add(label3);
		label3.setBounds(new Rectangle(new Point(7, 49), label3.getPreferredSize()));

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel3.getComponentCount(); i++) {
				Rectangle bounds = panel3.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel3.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel3.setMinimumSize(preferredSize);
			panel3.setPreferredSize(preferredSize);
		}
		contentPane.add(panel3);
		panel3.setBounds(4, 156, 370, 90);

		//---- label8 ----
		label8.setText("Carteira");
		contentPane.add(label8);
		label8.setBounds(new Rectangle(new Point(241, 49), label8.getPreferredSize()));

		//---- label9 ----
		label9.setText("Aceite");
		contentPane.add(label9);
		label9.setBounds(new Rectangle(new Point(324, 49), label9.getPreferredSize()));

		// Aceite holds a single character; layout 90 sets it to N, and other layouts copy it from
		// a bank parameter.
		txtAceite.setMaxLength(1);
		contentPane.add(txtAceite);
		txtAceite.setBounds(356, 42, 14, txtAceite.getPreferredSize().height);

		// Carteira values from bank parameters are parsed with Integer.parseInt before reaching
		// this field, so text with more digits than an int holds throws there, not here.
		txtCarteira.setMaxValue(999L);
		txtCarteira.setExibeDefault(false);
		contentPane.add(txtCarteira);
		txtCarteira.setBounds(281, 42, 30, txtCarteira.getPreferredSize().height);

		//======== pnlEmail ========
		pnlEmail.setBorder(new TitledBorder(null, "E-mail", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		pnlEmail.setLayout(null);

		//---- label10 ----
		label10.setText("Rem. (de):");
		pnlEmail.add(label10);
		label10.setBounds(7, 18, 55, 14);

		nvgRemetente.setMaxLength(100);
		pnlEmail.add(nvgRemetente);
		nvgRemetente.setBounds(64, 12, 331, 20);

		//---- btnEnviarEmail ----
		btnEnviarEmail.setText("Enviar");
		// Anonymous listener only forwards to btnEnviarEmailActionPerformed, keeping the e-mail
		// logic in a named method.
		btnEnviarEmail.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnEnviarEmailActionPerformed(e);
			}
		});
		pnlEmail.add(btnEnviarEmail);
		btnEnviarEmail.setBounds(534, 19, 85, 29);
		pnlEmail.add(cmbEmailPor);
		cmbEmailPor.setBounds(405, 12, 124, cmbEmailPor.getPreferredSize().height);

		//---- label11 ----
		label11.setText("Assunto");
		pnlEmail.add(label11);
		label11.setBounds(new Rectangle(new Point(7, 40), label11.getPreferredSize()));

		pnlEmail.add(txtAssunto);
		txtAssunto.setBounds(64, 35, 465, txtAssunto.getPreferredSize().height);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlEmail.getComponentCount(); i++) {
				Rectangle bounds = pnlEmail.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlEmail.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlEmail.setMinimumSize(preferredSize);
			pnlEmail.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlEmail);
		pnlEmail.setBounds(0, 380, 626, 62);

		{ // compute preferred size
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
		// pack() uses the content pane preferred size computed just above; it must run after that
		// block or the window would size from an unmeasured null-layout pane.
		pack();
		// Centering needs the final packed size, hence after pack().
		setLocationRelativeTo(getOwner());
		//--------------------------------
		
        bo = ProcessoMultitec.factory.getSCF3010BO();

        // Sets the same defaults already given through setText, this time through the typed value
        // API.
        txtNumDocIni.setValor(0); 
        txtNumDocFin.setValor(999999999); 
        txtDtVctoIni.setExibeDefault(true);
        txtDtVctoFin.setExibeDefault(true);
        txtDtProcessamento.setExibeDefault(true);
        
        //-------------------- Entidades --------------------//
        controleAb80Ini = new ControleDeNavegacao(Ab80.class);        
        // The second argument names the Ab80 property each component shows; the code field and
        // name label stay in sync through the shared control.
        controleAb80Ini.adicionaComponente(nvgAa80I, "ab80codigo");        
        controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

        controleAb80Fin = new ControleDeNavegacao(Ab80.class);
        controleAb80Fin.adicionaComponente(nvgAa80F, "ab80codigo");        
        controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");
        
        // Column spec strings pair a property with its caption, separated by a semicolon, for the
        // list that the button shows.
        btlAb80.configurarButtonList(this, "Entidades",
                new String[] {"ab80codigo;C\u00f3digo", "aa80na;Nome Abreviado"},
                controleAb80Ini, controleAb80Fin);

        //-------------------- Remetente --------------------// 
        controleAa48 = new ControleDeNavegacao(Aa48.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer flag) {
                // Restricts navigation to the allowed sender ids and to rows whose aa48di is null
                // or later than now; new Date() is evaluated on each call, so the cutoff moves
                // with the clock.
                return ParametrosWhere.createWhere("aa48id IN (:aa48ids) AND (:data < aa48di OR aa48di IS NULL) ", 
                                             new String[] { "aa48ids", "data"}, 
                                             new Object[] { aa48ids, new Date() });
            }
        };
        // Sender navigation displays and searches by the aa48email property.
        controleAa48.adicionaComponente(nvgRemetente, "aa48email");

        // When ids are already present, the first one becomes the preselected sender.
        if(aa48ids != null && aa48ids.size() > 0) {
            controleAa48.setObjetoIdTextFieldNavegacao(aa48ids.get(0));
        }
        else {
            // Otherwise the list gets the single id -1 so the IN (:aa48ids) parameter always has
            // one element.
            aa48ids = new ArrayList<Long>();
            aa48ids.add(-1L);
        }
        
        // Each item starts with its numeric code, then the description.
        cmbEmailPor.addItens(new String[] { "0-por Documento", "1-por Entidade"});
        // Declares jasper as the extension accepted by the report-file field.
        txtIDMBoleto.setExtensoesPermitidas(new String[]{"jasper"});
        // Print callback: every print event from the report viewer goes to posImprimir, which
        // decides whether to update documents.
        super.addReportPrintListener(new ReportPrintListener() {
			@Override
			public void printExecute(PrintEvent event) {
				posImprimir(event);
			}
		});
        
		// Focus starts on the processing date even though it is not in the focus order below,
		// which covers only the filter fields and the jasper path.
		super.setComponenteFocoInicial	(txtDtProcessamento);
		super.setFocusOrder             (nvgAa80I, nvgAa80F, txtNumDocIni, txtNumDocFin, txtDtVctoIni, txtDtVctoFin, txtIDMBoleto); 
	}
	
	/**
	 * Carrega os ids de e-mail de remetente do usuario logado
	 */
	@Override
	protected boolean isTarefaValida(){
		// Loads the sender ids linked to the logged user's aa30id; because the where clause in
		// controleAa48 reads the field at call time, this replacement is what navigation uses from
		// then on.
		aa48ids = RootDAO.factory.getAa481DAO().findAa48idsByUsuario(getVariaveisDoSistema().getUsuarioLogado().getAa30id());
		// Always reports the task as valid; loading the ids is its only effect.
		return true;
	}

	/**
	 * Inicializa a tarefa
	 */
	@Override
	protected void windowLoad() {
		try {
			// Links the initial and final entity controls before any bank data is shown.
			ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
			// Bank-driven defaults apply only in the modal case; each branch below reads a
			// different parameter pair for the same field, so the layout code selects where
			// carteira, aceite, instructions and sacador come from.
			if(ab45 != null) {
				txtIDMBoleto.setValor(ab45.getAb45idmboleto());
				lblBanco.setText(ab45.getAb45codigo() + " - " + ab45.getAb45nome());
				// Concatenation with an empty string turns the Integer into text without a null
				// check.
				lblMovimento.setText(movimento + "");

				// One Ab45BO serves every parameter lookup in this method.
				Ab45BO ab45BO = ProcessoMultitec.factory.getAb45BO();
				// Layouts not matched by any branch leave carteira, aceite, instructions and
				// sacador at their initial values.
				if(ab45.getAb45layout() == 1) {
					//------ Carteira -------// 
					String carteira = StringUtils.filtrarNumeros(ab45BO.buscarConteudoParametro(ab45, 1, 22));
					// Carteira is kept only when the filtered text is non-empty; otherwise the
					// field stays unchanged. A value with more digits than an int holds makes
					// parseInt throw, the outer catch shows the error, and later fields in the
					// branch are not filled.
					if(carteira.length() > 0) {
						// This parse-and-set step repeats in most branches below with the same
						// empty check and the same parseInt failure mode.
						txtCarteira.setValor(Integer.parseInt(carteira));	
					}

					//------ Aceite -------// 
					txtAceite.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 150));

					//------ Instruções -------// 
					txtInstrucao1.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 157, true));
					// The extra true argument is passed only for instruction lookups in every
					// branch.
					txtInstrucao2.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 159, true));
					
					// Layout 1 reads the sacador name from a different parameter than the 352 used
					// by most other layouts.
					txtNomeSacAval.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 335));				
				}
				else if(ab45.getAb45layout() == 10) {
					//------ Carteira -------// 
					String carteira = StringUtils.filtrarNumeros(ab45BO.buscarConteudoParametro(ab45, 1, 107));
					if(carteira.length() > 0) {
						txtCarteira.setValor(Integer.parseInt(carteira));	
					}
					//------ Aceite -------// 
					txtAceite.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 150));
				}
				else if(ab45.getAb45layout() == 11) {
					//------ Carteira -------// 
					String carteira = StringUtils.filtrarNumeros(ab45BO.buscarConteudoParametro(ab45, 7, 107));
					// Layout 11 reads from parameter group 7 instead of 1 for every field.
					if(carteira.length() > 0) {
						txtCarteira.setValor(Integer.parseInt(carteira));	
					}
					//------ Aceite -------// 
					txtAceite.setValor(ab45BO.buscarConteudoParametro(ab45, 7, 150));

					//------ Nome Avalista -------// 
					txtNomeSacAval.setValor(ab45BO.buscarConteudoParametro(ab45, 7, 352));   
			
					//------ Instruções -------// 
					txtInstrucao1.setValor(ab45BO.buscarConteudoParametro(ab45, 7, 157, true));
					txtInstrucao2.setValor(ab45BO.buscarConteudoParametro(ab45, 7, 159, true));
				}
				else if(ab45.getAb45layout() == 12) {
					//------ Carteira -------// 
					String carteira = StringUtils.filtrarNumeros(ab45BO.buscarConteudoParametro(ab45, 0, 46));
					// Layout 12 takes carteira and aceite from different parameter groups, 0 and
					// 3.
					if(carteira.length() > 0) {
						txtCarteira.setValor(Integer.parseInt(carteira));	
					}
					//------ Aceite -------// 
					txtAceite.setValor(ab45BO.buscarConteudoParametro(ab45, 3, 109));
				}
				else if(ab45.getAb45layout() == 20) {
					//------ Carteira -------// 
					String carteira = StringUtils.filtrarNumeros(ab45BO.buscarConteudoParametro(ab45, 1, 108));
					if(carteira.length() > 0) {
						txtCarteira.setValor(Integer.parseInt(carteira));	
					}
					//------ Aceite -------// 
					txtAceite.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 150));

					//------ Instruções -------// 
					txtInstrucao1.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 157, true));
					txtInstrucao2.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 159, true));
					
					txtNomeSacAval.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 352));				
				}
				else if(ab45.getAb45layout() == 30) {
					//------ Carteira -------// 
					String carteira = StringUtils.filtrarNumeros(ab45BO.buscarConteudoParametro(ab45, 1, 84));
					if(carteira.length() > 0) {
						txtCarteira.setValor(Integer.parseInt(carteira));	
					}
					//------ Aceite -------// 
					txtAceite.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 150));

					//------ Instruções -------// 
					txtInstrucao1.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 157, true));
					txtInstrucao2.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 159, true));
					
					txtNomeSacAval.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 352));				
				}
				else if(ab45.getAb45layout() == 40) {
					//------ Carteira -------// 
					String carteira = StringUtils.filtrarNumeros(ab45BO.buscarConteudoParametro(ab45, 1, 0));
					if(carteira.length() > 0) {
						txtCarteira.setValor(Integer.parseInt(carteira));	
					}
					//------ Aceite -------// 
					txtAceite.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 150));
					
					//------ Instruções -------// 
					txtInstrucao1.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 157, true));
					txtInstrucao2.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 159, true));
				}
				else if(ab45.getAb45layout() == 60) {
					//------ Carteira -------// 
					String carteira = StringUtils.filtrarNumeros(ab45BO.buscarConteudoParametro(ab45, 1, 106));
					if(carteira.length() > 0) {
						txtCarteira.setValor(Integer.parseInt(carteira));	
					}
					//------ Aceite -------// 
					txtAceite.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 150));

					//------ Nome Avalista -------// 
					txtNomeSacAval.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 352));				
				}
				else if(ab45.getAb45layout() == 90) {
					//------ Carteira -------// 
					String carteira = StringUtils.filtrarNumeros(ab45BO.buscarConteudoParametro(ab45, 0, -1));
					// Layout 90 calls the lookup with -1 for the carteira; all other branches pass
					// non-negative values.
					if(carteira.length() > 0) {
						txtCarteira.setValor(Integer.parseInt(carteira));	
					}
					
					// Fixed aceite for this layout; no bank parameter is read for it.
					txtAceite.setValor("N");
					txtNomeSacAval.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 352));				
				}
				else if(ab45.getAb45layout() == 120) {
					// Layout 120 sets no carteira, so the field keeps its previous value.
					txtAceite.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 150));
					txtNomeSacAval.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 352));				
				}				
				else if(ab45.getAb45layout() == 130) {
					//------ Carteira -------// 
					String carteira = StringUtils.filtrarNumeros(ab45BO.buscarConteudoParametro(ab45, 1, 107));
					if(carteira.length() > 0) {
						txtCarteira.setValor(Integer.parseInt(carteira));	
					}
					//------ Aceite -------// 
					txtAceite.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 150));

					// Layout 130 uses its own parameter for the sacador name and is the only
					// branch that fills the third instruction line.
					txtNomeSacAval.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 368));
					//------ Instruções -------// 
					txtInstrucao1.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 157, true));
					txtInstrucao2.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 159, true));
					txtInstrucao3.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 390, true));
				}
                else if(ab45.getAb45layout() == 131) {
                    //------ Carteira -------// 
                    String carteira = StringUtils.filtrarNumeros(ab45BO.buscarConteudoParametro(ab45, 3, 58));
                    if(carteira.length() > 0) {
                        txtCarteira.setValor(Integer.parseInt(carteira));   
                    }
                    
                    //------ Aceite -------//  
                    txtAceite.setValor(ab45BO.buscarConteudoParametro(ab45, 3, 109));
                    
                    // Layout 131 is the only group of branches besides 140 and 141 that also fills
                    // the sacador CNPJ/CPF.
                    txtNomeSacAval.setValor(ab45BO.buscarConteudoParametro(ab45, 4, 170));
                    txtCNPJSacAval.setValor(ab45BO.buscarConteudoParametro(ab45, 4, 155));
                }
                else if(ab45.getAb45layout() == 132) {
                    //------ Carteira -------// 
                    String carteira = StringUtils.filtrarNumeros(ab45BO.buscarConteudoParametro(ab45, 3, 58));
                    if(carteira.length() > 0) {
                        txtCarteira.setValor(Integer.parseInt(carteira));   
                    }
                    
                    //------ Aceite -------//  
                    txtAceite.setValor(ab45BO.buscarConteudoParametro(ab45, 3, 109));
                    
                    // Layout 132 reads the same parameters as layout 131.
                    txtNomeSacAval.setValor(ab45BO.buscarConteudoParametro(ab45, 4, 170));
                    txtCNPJSacAval.setValor(ab45BO.buscarConteudoParametro(ab45, 4, 155));
                }
				else if(ab45.getAb45layout() == 140) {
					//------ Aceite -------// 
					txtAceite.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 150));
					// Layouts 140 and 141 set aceite, sacador name and CNPJ/CPF but no carteira.
					txtNomeSacAval.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 354));				
					txtCNPJSacAval.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 340));				
				}				
				else if(ab45.getAb45layout() == 141) {
					//------ Aceite -------// 
					txtAceite.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 150));
					// Same parameters as layout 140.
					txtNomeSacAval.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 354));				
					txtCNPJSacAval.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 340));				
				}				
				else if(ab45.getAb45layout() == 160) {
					//------ Carteira -------// 
					String carteira = StringUtils.filtrarNumeros(ab45BO.buscarConteudoParametro(ab45, 1, 108));
					if(carteira.length() > 0) {
						txtCarteira.setValor(Integer.parseInt(carteira));	
					}
					//------ Aceite -------// 
					txtAceite.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 150));
					txtNomeSacAval.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 352));				
				}	
				else if(ab45.getAb45layout() == 190) {
					//------ Carteira -------// 
					String carteira = StringUtils.filtrarNumeros(ab45BO.buscarConteudoParametro(ab45, 1, 108));
					if(carteira.length() > 0) {
						txtCarteira.setValor(Integer.parseInt(carteira));	
					}
					//------ Aceite -------// 
					txtAceite.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 150));
					txtNomeSacAval.setValor(ab45BO.buscarConteudoParametro(ab45, 1, 352));				
				}					
			}
			else {
				// Without a bank the carteira is cleared explicitly; the other bank-driven fields
				// keep their initial values.
				txtCarteira.setValor(null);
			}

			// Subject default runs for both constructors and uses the abbreviated name of the
			// active company.
			txtAssunto.setValor("Boleto: " + getVariaveisDoSistema().getEmpresaAtiva().getAa65na());			

		} catch(Exception e) {
			// Any failure during loading, including a parseInt error on the carteira, shows one
			// generic error and stops the remaining steps, so the subject may stay unset.
			TelaErro.trataErro(e, "Erro ao exibir dados do banco.");
		}
	}
	
	/**
	 * Executa imprimir
	 */
	@Override
	protected void executaImprimir() throws Exception {

	    // Report parameters are added before the worker starts, because the same parametros map is
	    // passed into getBoleto.
	    addParametro("DATA_PROCESSAMENTO", txtDtProcessamento.getValorDate());
        addParametro("INSTRUCAO1", txtInstrucao1.getValorString());
        addParametro("INSTRUCAO2", txtInstrucao2.getValorString());
        addParametro("INSTRUCAO3", txtInstrucao3.getValorString());
        addParametro("CARTEIRA", txtCarteira.getValorInteger());
        addParametro("NOME_SACADOR", txtNomeSacAval.getValorString());
        addParametro("CNPJ_CPF_SACADOR", txtCNPJSacAval.getValorString());
        addParametro("ACEITE", txtAceite.getValorString());

	    try {
            // Boleto generation runs on a worker thread with a wait message; iniciaExecucao here
            // is used only for its side effects and its result is ignored.
            new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // Each use of the shared BO first gets the current thread's control object, so
                    // the BO reports to the running worker.
                    bo.setControleThread(getControleThread());
                    // A fresh set per run keeps ids from an earlier generation out of the
                    // post-print update.
                    da02s = new HashSet<Long>();
                    // The result is stored in the inherited print field; the filters sent come
                    // from the entity list, the document-number range, the due-date range and the
                    // carteira, with da02s and parametros passed along.
                    print = bo.getBoleto(txtIDMBoleto.getValorString(), movimento, 
                            txtCarteira.getValorInteger(), btlAb80.getWhereInicialFinal(), 
                            txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(),
                            txtDtVctoIni.getValorDate(), txtDtVctoFin.getValorDate(), da02s, parametros);
                    return true;
                }
            }.iniciaExecucao();
        } 
        catch (ValidacaoException vex) {
            // Validation failures become a warning message instead of the generic error screen.
            Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
        } 
        catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao gerar boleto.");
        }
	}
	
	/**
	 * Atualiza os documentos impressos e fecha a visualizacao do relatorio
	 * @param event evento de impressao
	 */
	protected void posImprimir(final PrintEvent event) {
		// Documents are updated only for a completed print; a cancelled or failed print skips
		// straight to closing the viewer.
		if(event.isPrinted()){
            try {
                // Passes the same da02s filled by the last executaImprimir, so printing twice
                // without generating again updates the same ids again.
                new MultitecSwingThread("Aguarde... Alterando tesouraria", false) {
                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        bo.setControleThread(getControleThread());
                        bo.atualizarDocumentosJaImpressos(da02s);
                        return true;
                    }
                }.iniciaExecucao();
            } 
            catch (ValidacaoException vex) {
                Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
            } 
            catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao atualizar documentos.");
            }
		}
            
		// The viewer is disposed whether or not the update ran or failed, since the error handling
		// above does not rethrow.
		if(event.getReportView() != null){
			event.getReportView().dispose();
		}
	}
	
	/**
	 * Método para enviar e-mails de documentos
	 */
	private void btnEnviarEmailActionPerformed(ActionEvent e) {
		try {
			// Only an explicit NO_OPTION cancels; any other answer from the dialog continues to
			// sending.
			if(Mensagem.exibirMensagem("Confirma o envio de documentos para o e-mail das respectivas entidades?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) { 
				return;
			}
			// The completion message depends on the worker's boolean result, so a cancelled or
			// failed run shows no success text.
			if(new MultitecSwingThread("Aguarde... Enviando E-mails", false) {				
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					bo.setControleThread(getControleThread());
					// The selected sender comes from controleAa48.getObjeto() cast to Aa48; the
					// remaining arguments reuse the same filters as printing, plus the subject,
					// the combo choice and the report parameters.
					bo.enviarEmailDocumentos(( Aa48 ) controleAa48.getObjeto(), txtAssunto.getValorString(), cmbEmailPor.getStartNumber(1)
							, txtIDMBoleto.getValorString(), movimento, btlAb80.getWhereInicialFinal(), txtNumDocIni.getValorInteger(),
                            txtNumDocFin.getValorInteger(), txtDtVctoIni.getValorDate(), txtDtVctoFin.getValorDate(), txtCarteira.getValorInteger()
                            , parametros);
					return true;
				}
			}.iniciaExecucao()) {
				// Shown only after iniciaExecucao returns true.
				Mensagem.exibirMensagem("Processo concluído.");
			}
		}
		catch(ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		}
		catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao preparar envio de e-mail de documentos.");
		}
	}
	
	/**
	 * Replacing the list through the setter only swaps the field reference; the list added to
	 * pnlControleAa80 stays on screen, but getWhereInicialFinal is then read from the new one.
	 */
	public ButtonList getBtlAb80() {
		return btlAb80;
	}
	public void setBtlAb80(ButtonList btlAb80) {
		this.btlAb80 = btlAb80;
	}
	public Panel getPanel4() {
		return panel4;
	}
	public Label getLabel4() {
		return label4;
	}
	public Label getLabel11() {
		return label11;
	}
	public TextFieldString getTxtAssunto() {
		return txtAssunto;
	}
	public Panel getPnlDatas() {
		return pnlDatas;
	}
	public Label getLblDa02DtVctoIni() {
		return lblDa02DtVctoIni;
	}
	public TextFieldData getTxtDtVctoIni() {
		return txtDtVctoIni;
	}
	public Label getLblDa02DtVctoFim() {
		return lblDa02DtVctoFim;
	}
	public TextFieldData getTxtDtVctoFin() {
		return txtDtVctoFin;
	}
	public Label getLabel5() {
		return label5;
	}
	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}
	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
	}
	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}
	public Label getLabelab80codigoIni() {
		return labelab80codigoIni;
	}
	public TextFieldNavegacao getNvgAa80I() {
		return nvgAa80I;
	}
	public Label getLabelab80codigoFin() {
		return labelab80codigoFin;
	}
	public TextFieldNavegacao getNvgAa80F() {
		return nvgAa80F;
	}
	public Label getLblAa80naI() {
		return lblAa80naI;
	}
	public Label getLblAa80naF() {
		return lblAa80naF;
	}
	public TextFieldArquivo getTxtIDMBoleto() {
		return txtIDMBoleto;
	}
	public Panel getPanel1() {
		return panel1;
	}
	public Label getLabel1() {
		return label1;
	}
	public TextFieldData getTxtDtProcessamento() {
		return txtDtProcessamento;
	}
	public Panel getPanel2() {
		return panel2;
	}
	public TextFieldString getTxtInstrucao1() {
		return txtInstrucao1;
	}
	public TextFieldString getTxtInstrucao2() {
		return txtInstrucao2;
	}
	public TextFieldString getTxtInstrucao3() {
		return txtInstrucao3;
	}
	public Panel getPanel3() {
		return panel3;
	}
	public TextFieldString getTxtNomeSacAval() {
		return txtNomeSacAval;
	}
	public TextFieldString getTxtCNPJSacAval() {
		return txtCNPJSacAval;
	}
	public Label getLabel2() {
		return label2;
	}
	public Label getLabel3() {
		return label3;
	}
	public Label getLabel8() {
		return label8;
	}
	public Panel getPnlEmail() {
		return pnlEmail;
	}
	public Label getLabel10() {
		return label10;
	}
	public TextFieldNavegacao getNvgRemetente() {
		return nvgRemetente;
	}
	public Button getBtnEnviarEmail() {
		return btnEnviarEmail;
	}
	public ComboBox getCmbEmailPor() {
		return cmbEmailPor;
	}
	public Label getLabel9() {
		return label9;
	}
	public TextFieldString getTxtAceite() {
		return txtAceite;
	}
	public TextFieldInteger getTxtCarteira() {
		return txtCarteira;
	}
	public Label getLblDa10idmcheque() {
		return lblDa10idmcheque;
	}
	public Label getLblBanco() {
		return lblBanco;
	}
	public Label getLabel6() {
		return label6;
	}
	public Label getLabel7() {
		return label7;
	}
	public Label getLblMovimento() {
		return lblMovimento;
	}

	/**
	 * Exposes the movement number given to the modal constructor, or null with the Frame
	 * constructor.
	 */
	public Integer getMovimento() {
		return movimento;
	}    
}
