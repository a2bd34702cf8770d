/*
 * Builds a Swing dialog that lists the unreconciled treasury entries of one current account and
 * reconciles them while generating accounting entries. Mostrar runs a background thread that
 * queries da112Dao with the chosen account, the due-date range and the document-type range, then
 * fills sprDa112s and a signed total. Listeners for sorting and row deletion keep the red
 * colouring and the total in step with the rows left in the spread. Conciliar checks the debit,
 * credit and history choices against their combos and looks up or composes an Eb07 lot when a lot
 * name is given. It then sends the da112id of every remaining row and all form choices to
 * SCF0603BO in a second background thread. windowLoad fills the combos and comporHistorico that
 * Conciliar reads, and a double click on a row opens SCF0104 for the Da11 behind it.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF0603BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadOrderAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da112DAO;
import sam.dao.scf.Da11DAO;
import sam.dao.sgc.Eb07DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.exception.UniqueConstraintException;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab23;
import sam.vo.scf.Da10;
import sam.vo.scf.Da11;
import sam.vo.sgc.Eb07;

/**
 * Tarefa de conciliação de lançamentos da tesouraria, gerando a contabilização
 * com as contas contábeis informadas.
 * 
 */
public class  SCF0603 extends TelaProcesso 
{
	
	/**
	 * Holds the current-account field nvgDa10 and its name label, both bound to Da10 through
	 * controleDa10. Mostrar requires a selected Da10 object before it loads any rows.
	 */
	private sam.cliente.swing.kernel.componentes.Panel  	panel8;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao 	nvgDa10;
	private sam.cliente.swing.kernel.componentes.Label     	lblDa10nome;
	private sam.cliente.swing.kernel.componentes.Panel  	pnlLctos;
	private sam.cliente.swing.kernel.componentes.ScrollPane  	scrollPane2;
	/**
	 * Lists the unreconciled treasury rows. Its hidden DC, Id and da112id columns carry the values
	 * that the total, the colouring, the detail window and conciliar read back by row index.
	 */
	private sam.cliente.swing.kernel.componentes.spread.Spread       	sprDa112s;
	private sam.cliente.swing.kernel.componentes.Label     	label9;
	private sam.cliente.swing.kernel.componentes.Label     	label3;
	private sam.cliente.swing.kernel.componentes.Label     	label12;
	/**
	 * Display-only signed sum of the spread. Rows whose DC is 1 are subtracted and all others are
	 * added. It is recomputed when Mostrar loads rows and whenever the spread reports a deleted
	 * row.
	 */
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal 	txtTotLctos;
	private sam.cliente.swing.kernel.componentes.Label     	label15;
	/**
	 * Its date is passed to the business object as the reconciliation date.
	 */
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData 	txtDtConciliacao;
	private sam.cliente.swing.kernel.componentes.Panel  	panel3;
	/**
	 * The two due-date fields bound the query in btnMostrarActionPerformed. They start with a very
	 * wide default range, so a search that leaves them untouched covers almost any due date.
	 */
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData 	txtVctoIni;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData 	txtVctoFin;
	private sam.cliente.swing.kernel.componentes.Label     	label16;
	private sam.cliente.swing.kernel.componentes.Label     	label17;
	private sam.cliente.swing.kernel.componentes.Panel  	panel4;
	private sam.cliente.swing.kernel.componentes.Label     	label1;
	private sam.cliente.swing.kernel.componentes.Label     	label2;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao 	nvgAb23hp;
	private sam.cliente.swing.kernel.componentes.Label     	label18;
	/**
	 * nvgEb04ctaDeb and nvgEb04ctaCred select Ab21 accounts through controleAb21Deb and
	 * controleAb21Cred. Each one is required only when its combo returns 3 from getStartNumber(1).
	 */
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao 	nvgEb04ctaDeb;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao 	nvgEb04ctaCred;
	private sam.cliente.swing.kernel.componentes.ScrollPane  	scrollPane1;
	/**
	 * Shows the redação of the Ab23 standard history selected in nvgAb23hp, filled in by
	 * controleAb23.
	 */
	private sam.cliente.swing.kernel.componentes.text.TextArea     	txthPadrao;
	private sam.cliente.swing.kernel.componentes.Panel  	pnlLote;
	private sam.cliente.swing.kernel.componentes.Label     	label5;
	/**
	 * Its selected state goes unchanged to conciliarLctosContabilizando as the grouping flag.
	 */
	private sam.cliente.swing.kernel.componentes.CheckBox  	chkAgruparLctos;
	/**
	 * Takes a lot name of up to 10 characters with pattern 'U'. A non-null value makes
	 * btnConciliarActionPerformed look up an existing Eb07 lot or compose a new one.
	 */
	private sam.cliente.swing.kernel.componentes.text.TextFieldString 	txtLote;
	private sam.cliente.swing.kernel.componentes.Label     	label6;
	/**
	 * The three combos are filled in windowLoad from legend lists. The number from
	 * getStartNumber(1) of each combo decides which validation runs and is forwarded to the
	 * business object.
	 */
	private sam.cliente.swing.kernel.componentes.ComboBox  	cmbCtaDebito;
	private sam.cliente.swing.kernel.componentes.ComboBox  	cmbCtaCredito;
	private sam.cliente.swing.kernel.componentes.ComboBox  	cmbHistorico;
	private sam.cliente.swing.kernel.componentes.Label     	lblAb21nomeDeb;
	private sam.cliente.swing.kernel.componentes.Label     	lblAb21nomeCred;
	private sam.cliente.swing.kernel.componentes.Label     	label4;
	private sam.cliente.swing.kernel.componentes.Label     	label7;
	private sam.cliente.swing.kernel.componentes.Label     	label11;
	/**
	 * Sequence fields accept 1 to 999 and start at 001. Their integer values are passed to the
	 * business object next to the debit and credit choices.
	 */
	private sam.cliente.swing.kernel.componentes.text.TextFieldInteger 	txtSeqDeb;
	private sam.cliente.swing.kernel.componentes.text.TextFieldInteger 	txtSeqCred;
	private sam.cliente.swing.kernel.componentes.Button    	btnMostrar;
	private sam.cliente.swing.kernel.componentes.Button    	btnConciliar;
	private sam.cliente.swing.kernel.componentes.Panel  	panel9;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao 	nvgAb15I;
	private sam.cliente.swing.kernel.componentes.Label     	lblAb15DescrI;
	/**
	 * Joins the initial and final document-type controls into the filter that Mostrar passes to
	 * the treasury query.
	 */
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList 	btlAb15;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao 	nvgAb15F;
	private sam.cliente.swing.kernel.componentes.Label     	lblAb15DescrF;
	private sam.cliente.swing.kernel.componentes.Label     	label8;
	private sam.cliente.swing.kernel.componentes.Label     	label10;

	//DADOS SOBRE AS CONDICOES DE NAVEGACAO  -------------------------------------------------------
	private ControleDeNavegacao 	controleDa10;
	/**
	 * Unlike controleAb15Ini and controleAb15Fin, this control is bound to the spread columns Doc.
	 * and Nome and fills them from the type id of each row.
	 */
	private ControleDeNavegacao 	controleAb15;
	/**
	 * The debit and credit controls each read their own navigation field, so the two accounts can
	 * differ.
	 */
	private ControleDeNavegacao 	controleAb21Cred;
	private ControleDeNavegacao 	controleAb21Deb;
	private ControleDeNavegacao 	controleAb23;
	private ControleDeNavegacao 	controleAb15Ini;
	/**
	 * Initial and final document-type controls, paired in windowLoad and fed to btlAb15.
	 */
	private ControleDeNavegacao 	controleAb15Fin;

	//DAOs DA TELA ---------------------------------------------------------------------------------
	private Aa131DAO  aa131Dao;
	/**
	 * Obtained from RootDAO.factory near the end of initComponents, so they are null until the
	 * constructor has finished.
	 */
	private Ab01DAO   ab01Dao;
	private Da11DAO   da11Dao;
	private Da112DAO  da112Dao;
	private Eb07DAO   eb07Dao;

	//PARAMETROS ----------------------------------------------------------------------------------- 
	Date dataBloqDoc;
	/**
	 * Read in windowLoad from the SGC parameter COMPORHISTORICO and passed as the last argument to
	 * conciliarLctosContabilizando. It stays 0 if windowLoad fails before assigning it.
	 */
	int comporHistorico;


	/**
	 * The parent frame becomes the dialog's owner. setLocationRelativeTo(getOwner()) at the end of
	 * initComponents centres the window on it.
	 */
	public SCF0603(Frame parent) 
	{
		super(parent);
		
		setTitle("SCF0603 - Conciliar Lançamentos Contabilizando");
		
		// Builds the layout, the DAOs, the navigation controls and the spread columns. Every event
		// handler below depends on these objects existing.
		initComponents();
	}

	/**
	 * Inicializa os componentes gráficos desta tarefa
	 */
	protected void initComponents() 
	{
		//Criando objetos
		panel8 = new sam.cliente.swing.kernel.componentes.Panel  	();
		nvgDa10 = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao 	();
		lblDa10nome = new sam.cliente.swing.kernel.componentes.Label     	();
		pnlLctos = new sam.cliente.swing.kernel.componentes.Panel  	();
		scrollPane2 = new sam.cliente.swing.kernel.componentes.ScrollPane  	();
		sprDa112s = new sam.cliente.swing.kernel.componentes.spread.Spread       	();
		label9 = new sam.cliente.swing.kernel.componentes.Label     	();
		label3 = new sam.cliente.swing.kernel.componentes.Label     	();
		label12 = new sam.cliente.swing.kernel.componentes.Label     	();
		txtTotLctos = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal 	();
		label15 = new sam.cliente.swing.kernel.componentes.Label     	();
		txtDtConciliacao = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData 	();
		panel3 = new sam.cliente.swing.kernel.componentes.Panel  	();
		txtVctoIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData 	();
		txtVctoFin = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData 	();
		label16 = new sam.cliente.swing.kernel.componentes.Label     	();
		label17 = new sam.cliente.swing.kernel.componentes.Label     	();
		panel4 = new sam.cliente.swing.kernel.componentes.Panel  	();
		label1 = new sam.cliente.swing.kernel.componentes.Label     	();
		label2 = new sam.cliente.swing.kernel.componentes.Label     	();
		nvgAb23hp = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao 	();
		label18 = new sam.cliente.swing.kernel.componentes.Label     	();
		nvgEb04ctaDeb = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao 	();
		nvgEb04ctaCred = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao 	();
		scrollPane1 = new sam.cliente.swing.kernel.componentes.ScrollPane  	();
		txthPadrao = new sam.cliente.swing.kernel.componentes.text.TextArea     	();
		pnlLote = new sam.cliente.swing.kernel.componentes.Panel  	();
		label5 = new sam.cliente.swing.kernel.componentes.Label     	();
		chkAgruparLctos = new sam.cliente.swing.kernel.componentes.CheckBox  	();
		txtLote = new sam.cliente.swing.kernel.componentes.text.TextFieldString 	();
		label6 = new sam.cliente.swing.kernel.componentes.Label     	();
		cmbCtaDebito = new sam.cliente.swing.kernel.componentes.ComboBox  	();
		cmbCtaCredito = new sam.cliente.swing.kernel.componentes.ComboBox  	();
		cmbHistorico = new sam.cliente.swing.kernel.componentes.ComboBox  	();
		lblAb21nomeDeb = new sam.cliente.swing.kernel.componentes.Label     	();
		lblAb21nomeCred = new sam.cliente.swing.kernel.componentes.Label     	();
		label4 = new sam.cliente.swing.kernel.componentes.Label     	();
		label7 = new sam.cliente.swing.kernel.componentes.Label     	();
		label11 = new sam.cliente.swing.kernel.componentes.Label     	();
		txtSeqDeb = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger 	();
		txtSeqCred = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger 	();
		btnMostrar = new sam.cliente.swing.kernel.componentes.Button    	();
		btnConciliar = new sam.cliente.swing.kernel.componentes.Button    	();
		panel9 = new sam.cliente.swing.kernel.componentes.Panel  	();
		nvgAb15I = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao 	();
		lblAb15DescrI = new sam.cliente.swing.kernel.componentes.Label     	();
		btlAb15 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList 	();
		nvgAb15F = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao 	();
		lblAb15DescrF = new sam.cliente.swing.kernel.componentes.Label     	();
		label8 = new sam.cliente.swing.kernel.componentes.Label     	();
		label10 = new sam.cliente.swing.kernel.componentes.Label     	();

		//=====================================================================
		// Editando componentes
		//=====================================================================
		
		//------------------------------------------------
		// Editando Container
		//------------------------------------------------
		Container contentPane = getContentPane();
		// With a null layout, every component is placed by setBounds. The preferred-size blocks
		// below therefore derive each container's size by hand from its children's bounds.
		contentPane.setLayout(null);

		//------------------------------------------------
		// Editando Panel
		//------------------------------------------------
		//======== panel8 ========
		{
			panel8.setBorder(new TitledBorder(null, "Conta Corrente", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel8.setLayout(null);

			//---- nvgDa10 ----
			nvgDa10.setMaxLength(4);
			panel8.add(nvgDa10);
			nvgDa10.setBounds(10, 27, 57, 20);

			//---- lblDa10nome ----
			lblDa10nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel8.add(lblDa10nome);
			lblDa10nome.setBounds(70, 27, 298, 20);

			{ // compute preferred size 
				// Preferred size is the right-most and lowest child edge plus the right and bottom
				// insets. For panel8: nvgDa10 ends at 10+57=67, lblDa10nome at 70+298=368 wide and
				// 27+20=47 high, so the size is 368x47 plus the titled border's insets.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel8.getComponentCount(); i++) 
				{
					Rectangle bounds = panel8.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel8.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel8.setMinimumSize(preferredSize);
				panel8.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel8);
		// Each panel's own setBounds fixes its final place in the null-layout content pane,
		// regardless of the preferred size computed above.
		panel8.setBounds(4, 1, 374, 64);

		//======== pnlLctos ========
		{
			pnlLctos.setBorder(new TitledBorder(null, "Lan\u00e7amentos ", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlLctos.setEnabled(false);
			pnlLctos.setLayout(null);

			//======== sprDa112s ========
			{
				// With auto-resize off, the columns keep the widths set from setLarguraTexto
				// instead of being squeezed into the viewport, so wide columns such as Histórico
				// scroll horizontally.
				sprDa112s.setAutoResizeMode(sprDa112s.AUTO_RESIZE_OFF);
				// Every click is forwarded, but sprDa112sMouseClicked acts only on double clicks.
				sprDa112s.addMouseListener(new MouseAdapter() {
					public void mouseClicked(MouseEvent e) {
						sprDa112sMouseClicked(e);
					}
				});
				// The spread lives inside scrollPane2, so the scroll pane, not the spread,
				// receives bounds in pnlLctos.
				scrollPane2.setViewportView(sprDa112s);
			}
			pnlLctos.add(scrollPane2);
			scrollPane2.setBounds(7, 23, 992, 392);

			//---- label9 ----
			label9.setText("Para acessar um lan\u00e7amento d\u00ea duplo clique na linha desejada");
			label9.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			pnlLctos.add(label9);
			label9.setBounds(700, 421, 299, 15);

			//---- label3 ----
			label3.setText("F7 para excluir lan\u00e7amentos que n\u00e3o ser\u00e3o conciliados. ");
			label3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			pnlLctos.add(label3);
			label3.setBounds(385, 8, 614, label3.getPreferredSize().height);

			//---- label12 ----
			label12.setText("Total dos lan\u00e7amentos");
			pnlLctos.add(label12);
			label12.setBounds(new Rectangle(new Point(7, 422), label12.getPreferredSize()));

			//---- txtTotLctos ----
			txtTotLctos.setEnabled(false);
			// Disabled and not editable, so only code sets the total.
			txtTotLctos.setEditable(false);
			pnlLctos.add(txtTotLctos);
			txtTotLctos.setBounds(118, 417, 115, txtTotLctos.getPreferredSize().height);

			{ // compute preferred size 
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlLctos.getComponentCount(); i++) 
				{
					Rectangle bounds = pnlLctos.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlLctos.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlLctos.setMinimumSize(preferredSize);
				pnlLctos.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlLctos);
		pnlLctos.setBounds(4, 64, 1006, 440);

		//---- label15 ----
		label15.setText("Concilia\u00e7\u00e3o");
		contentPane.add(label15);
		label15.setBounds(new Rectangle(new Point(895, 510), label15.getPreferredSize()));
		contentPane.add(txtDtConciliacao);
		txtDtConciliacao.setBounds(895, 525, 99, txtDtConciliacao.getPreferredSize().height);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//---- txtVctoIni ----
			txtVctoIni.setText("01/01/1900");
			// Like txtVctoFin below, the text set here is the starting bound that Mostrar reads
			// through getValorDate.
			panel3.add(txtVctoIni);
			txtVctoIni.setBounds(38, 14, 99, txtVctoIni.getPreferredSize().height);

			//---- txtVctoFin ----
			txtVctoFin.setText("31/12/2099");
			panel3.add(txtVctoFin);
			txtVctoFin.setBounds(38, 37, 99, txtVctoFin.getPreferredSize().height);

			//---- label16 ----
			label16.setText("Inicial");
			panel3.add(label16);
			label16.setBounds(new Rectangle(new Point(7, 21), label16.getPreferredSize()));

			//---- label17 ----
			label17.setText("Final");
			panel3.add(label17);
			label17.setBounds(new Rectangle(new Point(7, 44), label17.getPreferredSize()));

			{ // compute preferred size 
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel3.getComponentCount(); i++) 
				{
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
		}
		contentPane.add(panel3);
		panel3.setBounds(377, 1, 144, 64);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Contabiliza\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			//---- label1 ----
			label1.setText("D\u00e9bito");
			panel4.add(label1);
			label1.setBounds(new Rectangle(new Point(10, 21), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("Cr\u00e9dito");
			panel4.add(label2);
			label2.setBounds(10, 46, label2.getPreferredSize().width, 14);

			//---- nvgAb23hp ----
			nvgAb23hp.setMaxLength(5);
			// Limits the standard-history code to 5 characters. controleAb23 resolves it to an
			// Ab23 and shows its redação in txthPadrao.
			panel4.add(nvgAb23hp);
			nvgAb23hp.setBounds(223, 66, 69, 20);

			//---- label18 ----
			label18.setText("H. Padr\u00e3o");
			label18.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
			panel4.add(label18);
			label18.setBounds(10, 72, 48, 14);

			//---- nvgEb04ctaDeb ----
			nvgEb04ctaDeb.setMaxLength(11);
			panel4.add(nvgEb04ctaDeb);
			nvgEb04ctaDeb.setBounds(223, 16, 111, 20);

			//---- nvgEb04ctaCred ----
			nvgEb04ctaCred.setMaxLength(11);
			panel4.add(nvgEb04ctaCred);
			nvgEb04ctaCred.setBounds(223, 41, 111, 20);

			//======== scrollPane1 ========
			{
				//---- txthPadrao ----
				txthPadrao.setEnabled(false);
				scrollPane1.setViewportView(txthPadrao);
			}
			panel4.add(scrollPane1);
			scrollPane1.setBounds(295, 66, 305, 110);

			//======== pnlLote ========
			{
				pnlLote.setBorder(new TitledBorder(null, "Lote Cont\u00e1bil", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlLote.setLayout(null);

				//---- label5 ----
				label5.setText("Nome");
				pnlLote.add(label5);
				label5.setBounds(new Rectangle(new Point(8, 25), label5.getPreferredSize()));

				//---- chkAgruparLctos ----
				chkAgruparLctos.setText("Agrupar lan\u00e7amentos");
				pnlLote.add(chkAgruparLctos);
				chkAgruparLctos.setBounds(new Rectangle(new Point(125, 21), chkAgruparLctos.getPreferredSize()));

				//---- txtLote ----
				txtLote.setMaxLength(10);
				// Limits the lot name to 10 characters, with pattern 'U' applied to input.
				txtLote.setPattern('U');
				pnlLote.add(txtLote);
				txtLote.setBounds(39, 18, 79, 21);

				{ // compute preferred size 
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlLote.getComponentCount(); i++) 
					{
						Rectangle bounds = pnlLote.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlLote.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlLote.setMinimumSize(preferredSize);
					pnlLote.setPreferredSize(preferredSize);
				}
			}
			panel4.add(pnlLote);
			pnlLote.setBounds(603, 14, 273, 47);

			//---- label6 ----
			label6.setText("<html>Obs: Se o lote n\u00e3o for informado os lan\u00e7amentos cont\u00e1beis ser\u00e3o gerados diretamente no arquivo de lan\u00e7amentos cont\u00e1beis.</html>");
			panel4.add(label6);
			label6.setBounds(607, 62, 265, 58);
			panel4.add(cmbCtaDebito);
			cmbCtaDebito.setBounds(60, 15, 130, 21);
			panel4.add(cmbCtaCredito);
			cmbCtaCredito.setBounds(60, 40, 130, 21);
			panel4.add(cmbHistorico);
			cmbHistorico.setBounds(60, 65, 160, 21);

			//---- lblAb21nomeDeb ----
			lblAb21nomeDeb.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb21nomeDeb);
			lblAb21nomeDeb.setBounds(336, 16, 264, 20);

			//---- lblAb21nomeCred ----
			lblAb21nomeCred.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb21nomeCred);
			lblAb21nomeCred.setBounds(336, 41, 264, 20);

			//---- label4 ----
			label4.setText("$1 - Nome do documento da tesouraria");
			panel4.add(label4);
			label4.setBounds(60, 88, 220, 13);

			//---- label7 ----
			label7.setText("$2 - N\u00famero do lan\u00e7amento da tesouraria");
			panel4.add(label7);
			label7.setBounds(60, 104, 220, 13);

			//---- label11 ----
			label11.setText("$5 - Emitente do documento do lan\u00e7amento");
			panel4.add(label11);
			label11.setBounds(60, 120, 220, 13);

			//---- txtSeqDeb ----
			txtSeqDeb.setMaxValue(999L);
			// The range 1..999 matches the three-digit default text "001".
			txtSeqDeb.setMinValue(1L);
			txtSeqDeb.setText("001");
			panel4.add(txtSeqDeb);
			txtSeqDeb.setBounds(193, 15, 27, txtSeqDeb.getPreferredSize().height);

			//---- txtSeqCred ----
			txtSeqCred.setMaxValue(999L);
			txtSeqCred.setMinValue(1L);
			txtSeqCred.setText("001");
			panel4.add(txtSeqCred);
			// Unlike txtSeqDeb, this field uses a fixed height of 21 instead of its preferred
			// height.
			txtSeqCred.setBounds(193, 40, 27, 21);

			{ // compute preferred size 
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel4.getComponentCount(); i++) 
				{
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
		}
		contentPane.add(panel4);
		panel4.setBounds(4, 505, 881, 182);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		// Clicking Mostrar reloads the spread from the database through btnMostrarActionPerformed.
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(841, 34, 103, 28);

		//---- btnConciliar ----
		btnConciliar.setText("Conciliar");
		btnConciliar.setMnemonic('C');
		// Clicking Conciliar runs validation and the lot lookup first. Only if all of it passes
		// does it call conciliar.
		btnConciliar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnConciliarActionPerformed(e);
			}
		});
		contentPane.add(btnConciliar);
		btnConciliar.setBounds(895, 650, 100, 29);

		//======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel9.setLayout(null);

			//---- nvgAb15I ----
			nvgAb15I.setMaxLength(5);
			panel9.add(nvgAb15I);
			nvgAb15I.setBounds(38, 15, 67, 20);

			//---- lblAb15DescrI ----
			lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrI);
			lblAb15DescrI.setBounds(107, 15, 163, 20);
			panel9.add(btlAb15);
			// The list button sits beside both document-type rows so that one click can fill the
			// initial and final codes.
			btlAb15.setBounds(274, 21, 38, 31);

			//---- nvgAb15F ----
			nvgAb15F.setMaxLength(5);
			panel9.add(nvgAb15F);
			nvgAb15F.setBounds(38, 37, 67, 20);

			//---- lblAb15DescrF ----
			lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrF);
			lblAb15DescrF.setBounds(107, 37, 163, 20);

			//---- label8 ----
			label8.setText("Inicial");
			panel9.add(label8);
			label8.setBounds(new Rectangle(new Point(8, 21), label8.getPreferredSize()));

			//---- label10 ----
			label10.setText("Final");
			panel9.add(label10);
			label10.setBounds(new Rectangle(new Point(8, 43), label10.getPreferredSize()));

			{ // compute preferred size 
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel9.getComponentCount(); i++) 
				{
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
		panel9.setBounds(520, 1, 319, 64);

		{ // compute preferred size 
			// Same computation for the whole content pane. pnlLctos reaches 4+1006=1010 on the
			// right and panel4 reaches 505+182=687 at the bottom, and no other child goes further,
			// so the size is 1010x687 plus the insets.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) 
			{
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
		// pack runs after the preferred size is set, so the window is sized to fit every
		// absolutely placed component.
		pack();
		setLocationRelativeTo(getOwner());

		//=====================================================================
		// instancia os Daos
		//=====================================================================
		aa131Dao = RootDAO.factory.getAa131DAO();
		ab01Dao = RootDAO.factory.getAb01DAO();
		da11Dao = RootDAO.factory.getDa11DAO();
		da112Dao = RootDAO.factory.getDa112DAO();
		eb07Dao = RootDAO.factory.getEb07DAO();
		
		txtDtConciliacao.setExibeDefault(true);
		txtVctoIni.setExibeDefault(true);
		txtVctoFin.setExibeDefault(true);

		//------------------------------------------------
		// Configurando ControleDeNavegacao Ab21 - debito -
		//------------------------------------------------
		controleAb21Deb = new ControleDeNavegacao(Ab21.class);
		// Binds the navigation field to ab21codigo and the label to ab21nome, so choosing an
		// account also displays its name. getObjeto later returns the chosen Ab21, or null.
		controleAb21Deb.adicionaComponente(nvgEb04ctaDeb, "ab21codigo");
		controleAb21Deb.adicionaComponente(lblAb21nomeDeb,"ab21nome");

		//------------------------------------------------
		// Configurando ControleDeNavegacao Ab21 - credito-
		//------------------------------------------------
		controleAb21Cred = new ControleDeNavegacao(Ab21.class);
		controleAb21Cred.adicionaComponente(nvgEb04ctaCred, "ab21codigo");
		controleAb21Cred.adicionaComponente(lblAb21nomeCred,"ab21nome");

		//------------------------------------------------
		// Configurando ControleDeNavegacao Ab23
		//------------------------------------------------
		controleAb23 = new ControleDeNavegacao(Ab23.class);
		// The history control fills txthPadrao with ab23redacao, which is why that text area is
		// disabled.
		controleAb23.adicionaComponente(nvgAb23hp,"ab23codigo");
		controleAb23.adicionaComponente(txthPadrao,"ab23redacao");

		//------------------------------------------------
		// Configurando ControleDeNavegacao Da10
		//------------------------------------------------
		controleDa10 = new ControleDeNavegacao(Da10.class);
		// getObjeto on this control is the Da10 whose id drives the Mostrar query.
		controleDa10.adicionaComponente(nvgDa10,"da10codigo");
		controleDa10.adicionaComponente(lblDa10nome,"da10nome");

		//------------------------------------------------
		// Configurando ControleDeNavegacao Ab15 inicial
		//------------------------------------------------
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI,"ab15nome");

		//------------------------------------------------
		// Configurando ControleDeNavegacao Ab15 final
		//------------------------------------------------
		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF,"ab15nome");

		// Configures the list dialog with the title and the ab15codigo/ab15nome columns. Its
		// selection fills controleAb15Ini and controleAb15Fin, and getWhereInicialFinal builds the
		// filter from them.
		btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código","ab15nome;Nome"}, controleAb15Ini, controleAb15Fin);

		//após ordenar, recolore os valores dos lançamentos a débito
		sprDa112s.addSpreadOrderAdapter(new SpreadOrderAdapter(){
			// setCellColor is addressed by row index, so after a sort the colours would stay on
			// the old positions. This loop repaints Valor from each row's current DC value.
			public void posOrder(int col)
			{
				for(int i=0; i < sprDa112s.getRowCount(); i++)
				{
					if(sprDa112s.getValorInteger(i,"DC").intValue()==1)
						sprDa112s.setCellColor(i,"Valor",null,Color.RED);
					else
						sprDa112s.setCellColor(i,"Valor",null,null);
				}
			}	
		});

		//recalcula o total dos lançamentos quando linhas forem removidas da tabela
		sprDa112s.addSpreadRowListner(new SpreadRowAdapter()
		{
			// The parent rowDeleted runs first, then the total is rebuilt from scratch over the
			// rows that remain.
			public void rowDeleted() 
			{
				super.rowDeleted();
				// Example: rows of 100 (DC 0), 30 (DC 1) and 50 (DC 0) give 0+100-30+50=120.
				// Deleting the 30 row gives 150. An empty spread gives 0.
				Decimal totalSelecao = new Decimal(0);

				for(int i=0; i<sprDa112s.getRowCount(); i++)
				{	
					if (sprDa112s.getValorInteger(i, "DC").intValue()==1)
						totalSelecao = totalSelecao.subtract(sprDa112s.getValorDecimal(i, "Valor"));
					else	
						totalSelecao = totalSelecao.sum(sprDa112s.getValorDecimal(i, "Valor"));
				}
				txtTotLctos.setValor(totalSelecao);
			}	
		});

		// Each column's name is the key used by setValueAt, getValor* and setCellColor elsewhere.
		// Renaming a column means updating every such call. All columns are read-only.
		sprDa112s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(9).setEditavel(false));
		sprDa112s.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(12).setEditavel(false));
		sprDa112s.adicionaColuna(new ColunaData().setNome("Vencimento").setLarguraTexto(9).setEditavel(false));
		sprDa112s.adicionaColuna(new ColunaNavegacao(new TextFieldString(5,true)).setNome("Doc.").setLarguraTexto(3).setEditavel(false));
		sprDa112s.adicionaColuna(new ColunaString(15).setNome("Nome").setLarguraTexto(15).setEditavel(false));
		sprDa112s.adicionaColuna(new ColunaInteger(false,true,0L,999999L).setNome("Número").setLarguraTexto(7).setEditavel(false));
		sprDa112s.adicionaColuna(new ColunaString(4).setNome("Banco").setLarguraTexto(5).setEditavel(false));
		sprDa112s.adicionaColuna(new ColunaString(15).setNome("Agência").setLarguraTexto(10).setEditavel(false));
		sprDa112s.adicionaColuna(new ColunaString(15).setNome("Conta").setLarguraTexto(10).setEditavel(false));
		sprDa112s.adicionaColuna(new ColunaString(500).setNome("Histórico").setLarguraTexto(62).setEditavel(false));
		sprDa112s.adicionaColuna(new ColunaString(50).setNome("Cliente do Banco").setLarguraTexto(50).setEditavel(false));
		sprDa112s.adicionaColuna(new ColunaInteger(false,true,0L,999L).setNome("Agrup.").setLarguraTexto(6).setEditavel(false));
		sprDa112s.adicionaColuna(new ColunaString(10).setNome("Movimento").setLarguraTexto(10).setEditavel(false));
		// DC, Id and da112id are hidden. DC drives the sign and the colour, Id holds da11id for
		// the detail window, and da112id is what conciliar sends.
		sprDa112s.adicionaColuna(new ColunaInteger().setNome("DC").setVisivel(false));
		sprDa112s.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));
		sprDa112s.adicionaColuna(new ColunaInteger(true).setNome("da112id").setVisivel(false));
		// Users cannot add rows, so rows exist only through addRow in Mostrar.
		sprDa112s.setPermiteInclusao(false);
		// Called after all columns are added so the spread is set up with the full column list.
		sprDa112s.configuraSpread();

		//------------------------------------------------
		// Configurando Controle de Navegação PARA O SPREAD
		//------------------------------------------------
		controleAb15     = new ControleDeNavegacao(Ab15.class);
		// Binds ab15codigo to column Doc. and ab15nome to Nome. setObjetoIdSpread in Mostrar then
		// fills both from a document-type id per row.
		controleAb15.adicionaComponente(sprDa112s, "ab15codigo", "Doc.", true);
		controleAb15.adicionaComponente(sprDa112s, "ab15nome",   "Nome");

		label3.setFont(SwingConstants.FONTE_LABEL_BOLD);

		// Focus starts on the current account and then follows the filters, Mostrar, the
		// accounting choices, the lot, the date and Conciliar.
		super.setComponenteFocoInicial(nvgDa10);
		super.setFocusOrder(nvgDa10,txtVctoIni,txtVctoFin,nvgAb15I,nvgAb15F,btnMostrar,cmbCtaDebito,nvgEb04ctaDeb,cmbCtaCredito,nvgEb04ctaCred,cmbHistorico,nvgAb23hp,txtLote,txtDtConciliacao,btnConciliar);
	}//fim initComponents

	/**
	 * Carrega as legendas dos combos e os parâmetros da tarefa.
	 */
	@Override
	protected void windowLoad()
	{		
		// One try covers every load, so the first failure skips the rest. For example, if the
		// debit legend load throws, the credit and history combos stay empty and comporHistorico
		// stays 0.
		try
		{
			// Pairs the initial and final document-type controls so they act as one range.
			ControleDeNavegacao.inicialFinal(controleAb15Ini,controleAb15Fin);
			
			cmbCtaDebito.addItens(aa131Dao.findLegendaByNome("ab49debtes"));
			// The debit and credit combos drop the first legend item after loading. The history
			// combo keeps its full list.
			cmbCtaDebito.removeItemAt(0);
			
			cmbCtaCredito.addItens(aa131Dao.findLegendaByNome("ab49credtes"));
			cmbCtaCredito.removeItemAt(0);
			
			cmbHistorico.addItens(aa131Dao.findLegendaByNome("ab49histtes"));
			
			// Block date for documents, read from the SCF parameter DATABLOQDOC.
			dataBloqDoc = ab01Dao.findOneDateByCcp("DATABLOQDOC","SCF");	
			
			// Read from the SGC parameter as a Decimal and narrowed to int before storage.
			comporHistorico = ab01Dao.findOneDecimalByCcp("COMPORHISTORICO", "SGC").intValue();
		}
		catch (Exception e)
		{
			// Any exception from the loads above ends up in this single error dialog.
			TelaErro.trataErro(e, "Erro ao selecionar parâmetros");
		}
	}

	/**
	 * 
	 * Evento que dispara ao clicar no botão mostrar.
	 *
	 * @param evt
	 *
	 */
	private void btnMostrarActionPerformed(ActionEvent evt)
	{
		// Exceptions raised while starting the thread are shown with this handler's message.
		try
		{
			
			// The query and the filling of the spread run in execucao of a MultitecSwingThread
			// showing "Aguarde...". super.setMensagem and super.isCancelado refer to that thread.
			MultitecSwingThread swingThread =new MultitecSwingThread("Aguarde...",true){
				//--------------------------------------------------------------
				public boolean execucao()throws Exception,ThreadCanceladaException
				{
					//init  ----------------------------------------------------
					Da10 objDa10 = (Da10)controleDa10.getObjeto();
					// Returning false before apagarSpread leaves any rows already shown untouched.
					if (objDa10==null)//validações do objeto
					{
						Mensagem.exibirMensagem("Necessário informar a conta corrente.",TipoMensagem.INFORMATION);
						nvgDa10.requestFocus();
						return false;
					}
					// The spread is cleared first so that the row added in iteration i sits at
					// index i, which every setValueAt(…, i, …) below relies on.
					sprDa112s.apagarSpread();
					Decimal dTotal = new Decimal(0);
					super.setMensagem("Selecionando lançamentos");
					// Filters by the current account's id, the two due dates and the document-type
					// clause from btlAb15.
					ListResultSet rs = da112Dao.findTesNaoConciliada(objDa10.getDa10id(),txtVctoIni.getValorDate(), txtVctoFin.getValorDate()
							, btlAb15.getWhereInicialFinal());
					for (int i = 0; i < rs.size(); i++)
					{
						// Cancellation is checked once per row. Rows already added stay in the
						// spread, and txtTotLctos is not updated because the loop ends before its
						// assignment.
						if (super.isCancelado())
							throw new ThreadCanceladaException();
						
						// The progress text shows the number of each entry as it is added.
						super.setMensagem("Exibindo lançamento :" + rs.getInteger(i,"da112num"));

						sprDa112s.addRow();
						sprDa112s.setValueAt(rs.getDate(i,"da11data"), i,"Data");
						sprDa112s.setValueAt(rs.getDecimal(i,"da112valor"), i,"Valor");
						sprDa112s.setValueAt(rs.getDate(i,"da112dtvcto"), i,"Vencimento");
						// Resolves the da112tipo id through controleAb15, which writes the code
						// and name into Doc. and Nome for row i.
						controleAb15.setObjetoIdSpread(rs.getLong(i,"da112tipo"), i);
						sprDa112s.setValueAt(rs.getInteger(i,"da112num"), i,"Número");
						sprDa112s.setValueAt(rs.getString(i,"da11hist"), i,"Histórico");
						sprDa112s.setValueAt(rs.getString(i,"da112numbco"), i,"Banco");
						sprDa112s.setValueAt(rs.getString(i,"da112agebco"), i,"Agência");
						sprDa112s.setValueAt(rs.getString(i,"da112ctabco"), i,"Conta");
						sprDa112s.setValueAt(rs.getString(i,"da112clibco"), i,"Cliente do Banco");
						sprDa112s.setValueAt(rs.getInteger(i,"da11agrup"), i,"Agrup.");
						sprDa112s.setValueAt(rs.getString(i,"da11movim"), i,"Movimento");
						// Id gets da11id and da112id gets da112id. The detail window reads Id and
						// conciliar reads da112id.
						sprDa112s.setValueAt(rs.getLong(i,"da11id"), i,"Id");
						sprDa112s.setValueAt(rs.getLong(i,"da112id"), i,"da112id");
						sprDa112s.setValueAt(rs.getInteger(i,"da11dc"), i,"DC");
						// DC 1 marks an entry shown in red and subtracted. Example: values 200 (DC
						// 0) and 80 (DC 1) give a total of 120 with the 80 painted red.
						if (rs.getInteger(i,"da11dc").intValue()== 1)
						{	
							sprDa112s.setCellColor(i,"Valor",null,Color.RED);
							dTotal = dTotal.subtract(rs.getDecimal(i,"da112valor"));
						}	
						else
							dTotal = dTotal.sum(rs.getDecimal(i,"da112valor"));
					}
					txtTotLctos.setValor(dTotal);
					return true;
				}

			};
			// Starts the thread built above. All row loading happens in its execucao.
			swingThread.iniciaExecucao();
			
			
		}
		catch (Exception e) 
		{
			// Reports errors from starting Mostrar.
			TelaErro.trataErro(e, "Erro ao mostrar lançamentos da tesouraria.");
		}
	}

	
	/**
	 * 
	 * Evento que dispara ao clicar no botão conciliar.
	 *
	 * @param evt
	 *
	 */
	private void btnConciliarActionPerformed(ActionEvent evt)
	{
		try
		{
			//validação de regras da parametrização do banco ---------------------------------------
			Ab21 ab21 = null;

			// A debit choice of 3 requires an Ab21 from controleAb21Deb. Otherwise focus moves to
			// the debit field and nothing is reconciled.
			if (cmbCtaDebito.getStartNumber(1).intValue()==3)
			{
				ab21 = (Ab21)controleAb21Deb.getObjeto();
				if (ab21==null)
				{
					Mensagem.exibirMensagem("Necessário informar a conta contábil para débito.");
					nvgEb04ctaDeb.requestFocus();
					return;
				}
			}

			// The same rule applies to credit: choice 3 requires an Ab21 from controleAb21Cred.
			if (cmbCtaCredito.getStartNumber(1).intValue()==3)
			{
				ab21 = (Ab21)controleAb21Cred.getObjeto();
				if (ab21==null)
				{
					Mensagem.exibirMensagem("Necessário informar a conta contábil para crédito.");
					nvgEb04ctaCred.requestFocus();
					return;
				}
			}

			// A history choice of 1 requires an Ab23 from controleAb23. Other history choices skip
			// this check.
			if (cmbHistorico.getStartNumber(1).intValue()==1)
			{
				Ab23 ab23 = (Ab23)controleAb23.getObjeto();
				if (ab23==null)
				{
					Mensagem.exibirMensagem("Necessário informar o histórico padrão.");
					nvgAb23hp.requestFocus();
					return;
				}
			}

			//verificando se o lote informado existe e se o usuário logado pode acessá-lo
			Eb07 objEb07 = null;

			// With no lot name, objEb07 stays null and goes to conciliar as null.
			if (txtLote.getValorString()!=null)
			{
				// Looks the lot up by its name as unique key. A null result means a new lot is
				// composed below.
				objEb07 = eb07Dao.findByUniqueKey(txtLote.getValorString());

				if (objEb07==null)
				{
					//compondo um novo lote com o nome informado
					objEb07 = new Eb07();
					// Lot history is the current date as eight digits in day-month-year order, a
					// semicolon, then the logged user's login.
					SimpleDateFormat dataFormat = new SimpleDateFormat("ddMMyyyy");
		
					StringBuilder  historicoPadrao = new StringBuilder();
					historicoPadrao.append(dataFormat.format(new Date()));
					historicoPadrao.append(";");
					historicoPadrao.append(getVariaveisDoSistema().getUsuarioLogado().getAa30user());
					// Composes the new lot in memory with the centralising company, the typed
					// name, the current date, a zero Decimal, the task code "SCF0603", the logged
					// user, the history string and the user's default level. This class does not
					// save it; it only passes it to conciliar.
					objEb07.comporEntidade(getVariaveisDoSistema().getEmpresaCentralizadora(objEb07.getNomeEmpCentralizadora()),txtLote.getValorString(),
							                                                                                              new Date(),
							                                                                                              new Decimal(0),
							                                                                                              1,
							                                                                                              0,
							                                                                                              new Date(),
							                                                                                              "SCF0603",
							                                                                                              getVariaveisDoSistema().getUsuarioLogado(),
							                                                                                              historicoPadrao.toString(),
							                                                                                              getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
				}
				else
				{
					// An existing lot the user has no access to stops the process and returns
					// focus to txtLote.
					if (!RootDAO.userPossuiAcessoAoRegistro(objEb07))
					{
						Mensagem.exibirMensagem("Lote já existe, porém o usuário logado não pode acessá-lo.",TipoMensagem.INFORMATION);
						txtLote.requestFocus();
						return;
					}
						
					else
					{
						// Reuse needs confirmation. Answering No stops the process and returns
						// focus to txtLote.
						if (Mensagem.exibirMensagem("Lote já existe. Deseja reutilizá-lo?",TipoMensagem.QUESTION)==JOptionPane.NO_OPTION)
						{	
							txtLote.requestFocus();
							return;
						}	
					}
				}
			}

			//conciliando e contabilizando os lançamentos
			conciliar(objEb07);
		}
		catch (Exception e) 
		{
			// Any failure in the checks or the lot lookup ends up here, and conciliar is not
			// reached.
			TelaErro.trataErro(e, "Erro ao atualizar status de conciliado dos lançamentos selecionados.");
		}
	}

	/**
	 * Runs the business call on a MultitecSwingThread, then shows the success message and clears
	 * the spread. objEb07 may be null, an existing lot or an unsaved new one.
	 */
	private void conciliar(final Eb07 objEb07)
	{
		try
		{
			MultitecSwingThread swingThread =new MultitecSwingThread("Aguarde... ",false){
				// Instance flag of this thread object that allows at most one retry after a
				// unique-key conflict.
				private boolean repetiu = false;
				//--------------------------------------------------------------
				public boolean execucao()throws Exception,ThreadCanceladaException
				{
					// Despite its name, the list holds the da112id column of every row still in
					// the spread. Rows deleted from the spread are therefore not sent.
					List<Long> listaDa11Id = new ArrayList<Long>();
					for (int i=0; i<sprDa112s.getRowCount(); i++)
						listaDa11Id.add(sprDa112s.getValorLong(i,"da112id"));

					// Gets the business object from ProcessoMultitec.factory and reconciles within
					// execucao.
					SCF0603BO scf0603BO = ProcessoMultitec.factory.getSCF0603BO();	
					try
					{
						// Reads the form at call time. getObjeto returns null for any account or
						// history not chosen, and those nulls are passed on together with the
						// combo numbers that say how to use them.
						scf0603BO.conciliarLctosContabilizando(listaDa11Id,cmbCtaDebito.getStartNumber(1),txtSeqDeb.getValorInteger(),(Ab21)controleAb21Deb.getObjeto(),
																		   cmbCtaCredito.getStartNumber(1),txtSeqCred.getValorInteger(),(Ab21)controleAb21Cred.getObjeto(),
																		   cmbHistorico.getStartNumber(1),(Ab23)controleAb23.getObjeto(),txtDtConciliacao.getValorDate(),  
																		   objEb07,chkAgruparLctos.isSelected(), comporHistorico);
					}
					catch (UniqueConstraintException e)
					{
						//conflito de chave única no lote ou no lançamento contábil: tenta novamente
						if (!repetiu && (e.getConstraintName().equalsIgnoreCase("Eb071uk") || e.getConstraintName().equalsIgnoreCase("Eb04uk")))
						{
							// The flag is set before the recursive call. If Eb071uk or Eb04uk
							// conflicts again, the retry rethrows. Example: conflict, retry,
							// conflict ends in an exception. Conflict followed by success returns
							// true. Any other constraint name is rethrown at once.
							repetiu = true;
							return execucao();
						}
						else	
							throw e;
					}
					// Reached only when the business call returned without an exception.
					return true;
				}
			};	
			// If iniciaExecucao throws, the success message and the clearing below are skipped and
			// the exception reaches the catch.
			swingThread.iniciaExecucao();
			
			Mensagem.exibirMensagem("Conciliação e contabilização efetuadas com sucesso.");
			// Clearing the spread ensures the rows just sent are not submitted again by another
			// click on Conciliar.
			sprDa112s.apagarSpread();
			
		}
		catch (Exception e) 
		{
			// Same message as the handler in btnConciliarActionPerformed, so both paths report
			// errors alike.
			TelaErro.trataErro(e, "Erro ao atualizar status de conciliado dos lançamentos selecionados.");
		}
	}

	/**
	 * 
	 * Evento que dispara ao clicar 2x no spread.
	 *
	 * @param evt
	 *
	 */
	private void sprDa112sMouseClicked(MouseEvent evt)
	{
		// Only double clicks open the detail window. Single clicks are ignored.
		if (evt.getClickCount()==2)
		{	
			try
			{
				// A row opens only when its hidden Id column holds a da11id.
				if (sprDa112s.getValorLong(sprDa112s.getSelectedRow(),"Id")!=null)
				{	
					int pos = sprDa112s.getSelectedRow();
					// Loads the Da11 record by the da11id in column Id, not by da112id.
					Da11 objDa11 = (Da11)da11Dao.findById(sprDa112s.getValorLong(pos,"Id"));
					// SCF0104 is owned by this dialog and receives the loaded Da11.
					SCF0104 scf0104 = new SCF0104(this,objDa11);
					scf0104.setVisible(true);
					// Once setVisible returns, if any rows remain, editing moves to the Valor cell
					// at the row index saved before opening.
					if (sprDa112s.getRowCount() > 0)
						sprDa112s.editarCelula(pos, "Valor");
				}	
			}
			catch (Exception e) 
			{
				// Errors from loading the record or opening SCF0104 are reported here.
				TelaErro.trataErro(e, "Erro ao carregar tarefa - SCF0104.");
			}
		}
	}

	/**
	 * Returns the field label1.
	 * @return a Control.
	 */
	public Label getLabel1()
	{
		// Getters like this one return the live component field itself, so changes a caller makes
		// to it appear in this window.
		return this.label1;
	}

	/**
	 * Returns the field panel8.
	 * @return a Control.
	 */
	public Panel getPanel8()
	{
		return this.panel8;
	}

	/**
	 * Returns the field nvgDa10.
	 * @return a Control.
	 */
	public TextFieldNavegacao getNvgDa10()
	{
		return this.nvgDa10;
	}

	/**
	 * Returns the field label4.
	 * @return a Control.
	 */
	public Label getLabel4()
	{
		return this.label4;
	}

	/**
	 * Returns the field label7.
	 * @return a Control.
	 */
	public Label getLabel7()
	{
		return this.label7;
	}

	/**
	 * Returns the field txtSeqDeb.
	 * @return a Control.
	 */
	public TextFieldInteger getTxtSeqDeb()
	{
		return this.txtSeqDeb;
	}

	/**
	 * Returns the field txtSeqCred.
	 * @return a Control.
	 */
	public TextFieldInteger getTxtSeqCred()
	{
		return this.txtSeqCred;
	}

	/**
	 * Returns the field label11.
	 * @return a Control.
	 */
	public Label getLabel11()
	{
		return this.label11;
	}

	/**
	 * Returns the field panel9.
	 * @return a Control.
	 */
	public Panel getPanel9()
	{
		return this.panel9;
	}

	/**
	 * Returns the field nvgAb15I.
	 * @return a Control.
	 */
	public TextFieldNavegacao getNvgAb15I()
	{
		return this.nvgAb15I;
	}

	/**
	 * Returns the field lblAb15DescrI.
	 * @return a Control.
	 */
	public Label getLblAb15DescrI()
	{
		return this.lblAb15DescrI;
	}

	/**
	 * Returns the field btlAb15.
	 * @return a Control.
	 */
	public ButtonList getBtlAb15()
	{
		return this.btlAb15;
	}

	/**
	 * Returns the field nvgAb15F.
	 * @return a Control.
	 */
	public TextFieldNavegacao getNvgAb15F()
	{
		return this.nvgAb15F;
	}

	/**
	 * Returns the field lblAb15DescrF.
	 * @return a Control.
	 */
	public Label getLblAb15DescrF()
	{
		return this.lblAb15DescrF;
	}

	/**
	 * Returns the field label8.
	 * @return a Control.
	 */
	public Label getLabel8()
	{
		return this.label8;
	}

	/**
	 * Returns the field label10.
	 * @return a Control.
	 */
	public Label getLabel10()
	{
		return this.label10;
	}

	/**
	 * Returns the field lblDa10nome.
	 * @return a Control.
	 */
	public Label getLblDa10nome()
	{
		return this.lblDa10nome;
	}

	/**
	 * Returns the field pnlLctos.
	 * @return a Control.
	 */
	public Panel getPnlLctos()
	{
		return this.pnlLctos;
	}

	/**
	 * Returns the field scrollPane2.
	 * @return a Control.
	 */
	public ScrollPane getScrollPane2()
	{
		return this.scrollPane2;
	}

	/**
	 * Returns the field sprDa112s.
	 * @return a Control.
	 */
	public Spread getSprDa112s()
	{
		// Returns the live spread. Rows added or removed through it change the total only through
		// the delete listener, and they change which da112id values conciliar sends.
		return this.sprDa112s;
	}

	/**
	 * Returns the field label9.
	 * @return a Control.
	 */
	public Label getLabel9()
	{
		return this.label9;
	}

	/**
	 * Returns the field label3.
	 * @return a Control.
	 */
	public Label getLabel3()
	{
		return this.label3;
	}

	/**
	 * Returns the field label15.
	 * @return a Control.
	 */
	public Label getLabel15()
	{
		return this.label15;
	}

	/**
	 * Returns the field txtDtConciliacao.
	 * @return a Control.
	 */
	public TextFieldData getTxtDtConciliacao()
	{
		return this.txtDtConciliacao;
	}

	/**
	 * Returns the field panel3.
	 * @return a Control.
	 */
	public Panel getPanel3()
	{
		return this.panel3;
	}

	/**
	 * Returns the field txtVctoIni.
	 * @return a Control.
	 */
	public TextFieldData getTxtVctoIni()
	{
		return this.txtVctoIni;
	}

	/**
	 * Returns the field txtVctoFin.
	 * @return a Control.
	 */
	public TextFieldData getTxtVctoFin()
	{
		return this.txtVctoFin;
	}

	/**
	 * Returns the field label16.
	 * @return a Control.
	 */
	public Label getLabel16()
	{
		return this.label16;
	}

	/**
	 * Returns the field label17.
	 * @return a Control.
	 */
	public Label getLabel17()
	{
		return this.label17;
	}

	/**
	 * Returns the field panel4.
	 * @return a Control.
	 */
	public Panel getPanel4()
	{
		return this.panel4;
	}

	/**
	 * Returns the field label2.
	 * @return a Control.
	 */
	public Label getLabel2()
	{
		return this.label2;
	}

	/**
	 * Returns the field nvgAb23hp.
	 * @return a Control.
	 */
	public TextFieldNavegacao getNvgAb23hp()
	{
		return this.nvgAb23hp;
	}

	/**
	 * Returns the field label18.
	 * @return a Control.
	 */
	public Label getLabel18()
	{
		return this.label18;
	}

	/**
	 * Returns the field nvgEb04ctaDeb.
	 * @return a Control.
	 */
	public TextFieldNavegacao getNvgEb04ctaDeb()
	{
		return this.nvgEb04ctaDeb;
	}

	/**
	 * Returns the field nvgEb04ctaCred.
	 * @return a Control.
	 */
	public TextFieldNavegacao getNvgEb04ctaCred()
	{
		return this.nvgEb04ctaCred;
	}

	/**
	 * Returns the field pnlLote.
	 * @return a Control.
	 */
	public Panel getPnlLote()
	{
		return this.pnlLote;
	}

	/**
	 * Returns the field label5.
	 * @return a Control.
	 */
	public Label getLabel5()
	{
		return this.label5;
	}

	/**
	 * Returns the field chkAgruparLctos.
	 * @return a Control.
	 */
	public CheckBox getChkAgruparLctos()
	{
		return this.chkAgruparLctos;
	}

	/**
	 * Returns the field txtLote.
	 * @return a Control.
	 */
	public TextFieldString getTxtLote()
	{
		// Returns the live lot field. Its value decides whether btnConciliarActionPerformed looks
		// up or composes an Eb07.
		return this.txtLote;
	}

	/**
	 * Returns the field label6.
	 * @return a Control.
	 */
	public Label getLabel6()
	{
		return this.label6;
	}

	/**
	 * Returns the field cmbCtaDebito.
	 * @return a Control.
	 */
	public ComboBox getCmbCtaDebito()
	{
		return this.cmbCtaDebito;
	}

	/**
	 * Returns the field cmbCtaCredito.
	 * @return a Control.
	 */
	public ComboBox getCmbCtaCredito()
	{
		return this.cmbCtaCredito;
	}

	/**
	 * Returns the field cmbHistorico.
	 * @return a Control.
	 */
	public ComboBox getCmbHistorico()
	{
		return this.cmbHistorico;
	}

	/**
	 * Returns the field lblAb21nomeDeb.
	 * @return a Control.
	 */
	public Label getLblAb21nomeDeb()
	{
		return this.lblAb21nomeDeb;
	}

	/**
	 * Returns the field lblAb21nomeCred.
	 * @return a Control.
	 */
	public Label getLblAb21nomeCred()
	{
		return this.lblAb21nomeCred;
	}

	/**
	 * Returns the field btnMostrar.
	 * @return a Control.
	 */
	public Button getBtnMostrar()
	{
		return this.btnMostrar;
	}

	/**
	 * Returns the field btnConciliar.
	 * @return a Control.
	 */
	public Button getBtnConciliar()
	{
		return this.btnConciliar;
	}

	/**
	 * Returns the field scrollPane1.
	 * @return a ScrollPane.
	 */
	public ScrollPane getScrollPane1()
	{
		return this.scrollPane1;
	}

	/**
	 * Returns the field txthPadrao.
	 * @return a TextArea.
	 */
	public TextArea getTxthPadrao()
	{
		// Returns the text area filled by controleAb23 with the selected history's redação.
		return this.txthPadrao;
	}
}
