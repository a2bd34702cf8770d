/*
 * Swing dialog for bulk maintenance of Da02 records. The user picks one of four operations
 * (Reajustar, Replicar, Excluir, Alterar para Real) and a receivable/payable/both filter, plus
 * ranges for document type, number, nominal due date and entity. Mostrar runs the Da02DAO query
 * and fills the spread, keeping each Da02 object in a hidden "Instancia" column. OK checks the
 * filter dates and the grid, asks for confirmation, then collects every row's instance and hands
 * the list to the matching SCF0301BO method inside a MultitecSwingThread. The operation radio
 * buttons enable or disable the Reajustar and Replicar parameter panels, so the panel state always
 * follows the selected operation.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF0301BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da02DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;

/**
 * Dialog built on TelaProcesso; the constructor, initComponents and windowLoad must run before any
 * button handler can be used.
 */
public class SCF0301 extends TelaProcesso {

    /**
     * Third option of the document-kind group and the default; when neither Receber nor Pagar is
     * selected, the search passes kind code 2.
     */
    private RadioButton rdoAmbos;
    /**
     * Fourth operation; it has no condition of its own in btnOkActionPerformed and is reached only
     * through the final else branches.
     */
    private RadioButton rdoAlterar;

    /** Creates new form SCF0301 */
    public SCF0301(Frame pai) {
    	// The parent frame must be set before initComponents adds components to this dialog's
    	// content pane.
    	super(pai);
    	this.setTitle("SCF0301 - Manutenção de Previsões");
    	// Builds the layout and also creates the DAO, the navigation controls and the spread
    	// columns, all of which windowLoad and the handlers depend on.
    	initComponents();
    }
    
    /**
     * Runs in two stages: first the designer block that creates and positions every component,
     * then, after the GEN-END marker, the DAO, default values, navigation controls, spread columns
     * and focus order.
     */
    protected void initComponents() {
    	panel1 = new Panel();
    	rdoReajustar = new RadioButton();
    	rdoReplicar = new RadioButton();
    	rdoExcluir = new RadioButton();
    	rdoAlterar = new RadioButton();
    	panel2 = new Panel();
    	rdoReceber = new RadioButton();
    	rdoPagar = new RadioButton();
    	rdoAmbos = new RadioButton();
    	panel9 = new Panel();
    	nvgAb15tipoIni = new TextFieldNavegacao();
    	lblAb15DescrIni = new Label();
    	btlAb15 = new ButtonList();
    	nvgAb15tipoFin = new TextFieldNavegacao();
    	lblAb15DescrFin = new Label();
    	label2 = new Label();
    	label3 = new Label();
    	panel4 = new Panel();
    	label4 = new Label();
    	label5 = new Label();
    	txtNumDocIni = new TextFieldInteger();
    	txtNumDocFin = new TextFieldInteger();
    	panel5 = new Panel();
    	label6 = new Label();
    	label7 = new Label();
    	txtVctoNIni = new TextFieldData();
    	txtVctoNFin = new TextFieldData();
    	panel3 = new Panel();
    	labelDa11ent = new Label();
    	labelDa11ent2 = new Label();
    	nvgAb80Inicial = new TextFieldNavegacao();
    	nvgAb80Final = new TextFieldNavegacao();
    	lblAa80naInicial = new Label();
    	lblAa80naFinal = new Label();
    	btlAb80 = new ButtonList();
    	pnlReajustar = new Panel();
    	label8 = new Label();
    	txtIndice = new TextFieldDecimal();
    	pnlReplicar = new Panel();
    	label9 = new Label();
    	txtNovoVctoIni = new TextFieldData();
    	txtNovoVctoFin = new TextFieldData();
    	label10 = new Label();
    	chkAltVctoParaSegunda = new CheckBox();
    	btnOk = new Button();
    	scrollPane1 = new ScrollPane();
    	sprDa02s = new Spread();
    	label11 = new Label();
    	btnMostrar = new Button();

    	//======== this ========
    	Container contentPane = getContentPane();
    	// With a null layout every child needs explicit setBounds, which is why each panel below
    	// computes its own preferred size by hand.
    	contentPane.setLayout(null);

    	//======== panel1 ========
    	panel1.setBorder(new TitledBorder(null, "Opera\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    	panel1.setLayout(null);

    	//---- rdoReajustar ----
    	rdoReajustar.setText("Reajustar");
    	// The item listener is attached only after this call, so this initial selection runs no
    	// handler; that is why pnlReplicar is disabled explicitly near the end of initComponents.
    	rdoReajustar.setSelected(true);
    	rdoReajustar.setSelectDefault(true);
    	// Item listeners fire on both select and deselect, and each handler ignores the event.
    	// ButtonGroup deselects the old button before it selects the new one, so the newly
    	// selected button's handler runs last and sets the final panel state.
    	rdoReajustar.addItemListener(new ItemListener() {
    		@Override
    		public void itemStateChanged(ItemEvent e) {
    			rdoReajustarItemStateChanged(e);
    		}
    	});
    	panel1.add(rdoReajustar);
    	rdoReajustar.setBounds(new Rectangle(new Point(9, 17), rdoReajustar.getPreferredSize()));

    	//---- rdoReplicar ----
    	rdoReplicar.setText("Replicar");
    	rdoReplicar.addItemListener(new ItemListener() {
    		@Override
    		public void itemStateChanged(ItemEvent e) {
    			rdoReplicarItemStateChanged(e);
    		}
    	});
    	panel1.add(rdoReplicar);
    	rdoReplicar.setBounds(new Rectangle(new Point(9, 37), rdoReplicar.getPreferredSize()));

    	//---- rdoExcluir ----
    	rdoExcluir.setText("Excluir");
    	rdoExcluir.addItemListener(new ItemListener() {
    		@Override
    		public void itemStateChanged(ItemEvent e) {
    			rdoExcluirItemStateChanged(e);
    		}
    	});
    	panel1.add(rdoExcluir);
    	rdoExcluir.setBounds(new Rectangle(new Point(9, 57), rdoExcluir.getPreferredSize()));

    	//---- rdoAlterar ----
    	rdoAlterar.setText("<html>Alterar para Real</html>");
    	rdoAlterar.addItemListener(new ItemListener() {
    		@Override
    		public void itemStateChanged(ItemEvent e) {
    			rdoAlterarItemStateChanged(e);
    		}
    	});
    	panel1.add(rdoAlterar);
    	// Unlike its siblings, this HTML-labelled button gets fixed bounds of 84x25 instead of its
    	// preferred size.
    	rdoAlterar.setBounds(9, 80, 84, 25);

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
    	// Under the null layout, these explicit bounds decide what is shown; the computed
    	// preferred size does not resize the panel.
    	panel1.setBounds(3, 5, 98, 111);

    	//======== panel2 ========
    	panel2.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    	panel2.setLayout(null);

    	//---- rdoReceber ----
    	rdoReceber.setText("Receber");
    	panel2.add(rdoReceber);
    	rdoReceber.setBounds(new Rectangle(new Point(8, 21), rdoReceber.getPreferredSize()));

    	//---- rdoPagar ----
    	rdoPagar.setText("Pagar");
    	panel2.add(rdoPagar);
    	rdoPagar.setBounds(new Rectangle(new Point(8, 41), rdoPagar.getPreferredSize()));

    	//---- rdoAmbos ----
    	rdoAmbos.setText("Ambos");
    	// Ambos starts selected, so a plain Mostrar covers both receivable and payable records.
    	rdoAmbos.setSelectDefault(true);
    	rdoAmbos.setSelected(true);
    	panel2.add(rdoAmbos);
    	rdoAmbos.setBounds(new Rectangle(new Point(8, 61), rdoAmbos.getPreferredSize()));

    	//======== panel9 ========
    	panel9.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    	panel9.setLayout(null);

    	//---- nvgAb15tipoIni ----
    	nvgAb15tipoIni.setMaxLength(5);
    	panel9.add(nvgAb15tipoIni);
    	nvgAb15tipoIni.setBounds(38, 17, 67, 20);

    	//---- lblAb15DescrIni ----
    	lblAb15DescrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
    	panel9.add(lblAb15DescrIni);
    	lblAb15DescrIni.setBounds(107, 17, 170, 20);

    	//---- btlAb15 ----
    	panel9.add(btlAb15);
    	// btlAb15 is configured later with both the initial and final type controls, so one list
    	// button serves the whole range.
    	btlAb15.setBounds(280, 24, 40, 31);

    	//---- nvgAb15tipoFin ----
    	nvgAb15tipoFin.setMaxLength(5);
    	panel9.add(nvgAb15tipoFin);
    	nvgAb15tipoFin.setBounds(38, 42, 67, 20);

    	//---- lblAb15DescrFin ----
    	lblAb15DescrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
    	panel9.add(lblAb15DescrFin);
    	lblAb15DescrFin.setBounds(107, 42, 170, 20);

    	//---- label2 ----
    	label2.setText("Inicial");
    	panel9.add(label2);
    	label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

    	//---- label3 ----
    	label3.setText("Final");
    	panel9.add(label3);
    	label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));

    	{ // compute preferred size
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
    	// panel9 must get its bounds before panel2 computes its own preferred size, because that
    	// loop reads each child's bounds.
    	panel2.add(panel9);
    	panel9.setBounds(73, 15, 326, 71);

    	//======== panel4 ========
    	panel4.setBorder(new TitledBorder(null, "Número", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    	panel4.setLayout(null);

    	//---- label4 ----
    	label4.setText("Final");
    	panel4.add(label4);
    	label4.setBounds(8, 49, 22, 14);

    	//---- label5 ----
    	label5.setText("Inicial");
    	panel4.add(label5);
    	label5.setBounds(8, 23, 27, 14);

    	//---- txtNumDocIni ----
    	txtNumDocIni.setMaxValue(999999999L);
    	txtNumDocIni.setText("0");
    	panel4.add(txtNumDocIni);
    	txtNumDocIni.setBounds(new Rectangle(new Point(39, 16), txtNumDocIni.getPreferredSize()));

    	//---- txtNumDocFin ----
    	txtNumDocFin.setMaxValue(999999999L);
    	txtNumDocFin.setText("999999999");
    	panel4.add(txtNumDocFin);
    	txtNumDocFin.setBounds(new Rectangle(new Point(39, 42), txtNumDocFin.getPreferredSize()));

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
    	panel2.add(panel4);
    	panel4.setBounds(398, 15, 114, 71);

    	//======== panel5 ========
    	panel5.setBorder(new TitledBorder(null, "Vencimento Nominal", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    	panel5.setLayout(null);

    	//---- label6 ----
    	label6.setText("Final");
    	panel5.add(label6);
    	label6.setBounds(7, 48, 22, 14);

    	//---- label7 ----
    	label7.setText("Inicial");
    	panel5.add(label7);
    	label7.setBounds(7, 23, 27, 14);
    	panel5.add(txtVctoNIni);
    	// The initial date field takes its preferred height, while the final one is fixed at 20
    	// pixels.
    	txtVctoNIni.setBounds(37, 17, 100, txtVctoNIni.getPreferredSize().height);
    	panel5.add(txtVctoNFin);
    	txtVctoNFin.setBounds(37, 42, 100, 20);

    	{ // compute preferred size
    		Dimension preferredSize = new Dimension();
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
    	panel2.add(panel5);
    	panel5.setBounds(511, 15, 144, 71);

    	//======== panel3 ========
    	panel3.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    	panel3.setLayout(null);

    	//---- labelDa11ent ----
    	labelDa11ent.setText("Inicial");
    	panel3.add(labelDa11ent);
    	labelDa11ent.setBounds(7, 25, 30, 14);

    	//---- labelDa11ent2 ----
    	labelDa11ent2.setText("Final");
    	panel3.add(labelDa11ent2);
    	labelDa11ent2.setBounds(7, 50, 30, 14);

    	//---- nvgAb80Inicial ----
    	nvgAb80Inicial.setMaxLength(10);
    	panel3.add(nvgAb80Inicial);
    	nvgAb80Inicial.setBounds(42, 20, 99, 20);

    	//---- nvgAb80Final ----
    	nvgAb80Final.setMaxLength(10);
    	panel3.add(nvgAb80Final);
    	nvgAb80Final.setBounds(42, 45, 99, 20);

    	//---- lblAa80naInicial ----
    	lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
    	panel3.add(lblAa80naInicial);
    	lblAa80naInicial.setBounds(144, 20, 376, 20);

    	//---- lblAa80naFinal ----
    	lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
    	panel3.add(lblAa80naFinal);
    	lblAa80naFinal.setBounds(144, 45, 376, 20);

    	//---- btlAb80 ----
    	panel3.add(btlAb80);
    	btlAb80.setBounds(525, 25, 40, 31);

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
    	panel2.add(panel3);
    	// panel3 sits under panels 9, 4 and 5 inside panel2, so its y of 85 must stay below their
    	// bottom edges at 15+71=86 minus the border overlap.
    	panel3.setBounds(72, 85, 583, 77);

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
    	panel2.setBounds(101, 5, 660, 168);

    	//======== pnlReajustar ========
    	pnlReajustar.setBorder(new TitledBorder(null, "Reajustar", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    	pnlReajustar.setLayout(null);

    	//---- label8 ----
    	label8.setText("Índice");
    	pnlReajustar.add(label8);
    	label8.setBounds(9, 22, label8.getPreferredSize().width, 16);

    	//---- txtIndice ----
    	txtIndice.setMaxCasasDecimais(6);
    	pnlReajustar.add(txtIndice);
    	txtIndice.setBounds(new Rectangle(new Point(45, 19), txtIndice.getPreferredSize()));

    	{ // compute preferred size
    		Dimension preferredSize = new Dimension();
    		for(int i = 0; i < pnlReajustar.getComponentCount(); i++) {
    			Rectangle bounds = pnlReajustar.getComponent(i).getBounds();
    			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
    			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
    		}
    		Insets insets = pnlReajustar.getInsets();
    		preferredSize.width += insets.right;
    		preferredSize.height += insets.bottom;
    		pnlReajustar.setMinimumSize(preferredSize);
    		pnlReajustar.setPreferredSize(preferredSize);
    	}
    	contentPane.add(pnlReajustar);
    	// pnlReajustar and pnlReplicar sit side by side below the grid; only one of them is
    	// enabled at a time, or neither for Excluir and Alterar.
    	pnlReajustar.setBounds(4, 559, 117, 47);

    	//======== pnlReplicar ========
    	pnlReplicar.setBorder(new TitledBorder(null, "Replicar", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    	pnlReplicar.setLayout(null);

    	//---- label9 ----
    	label9.setText("Novos vencimentos");
    	pnlReplicar.add(label9);
    	label9.setBounds(new Rectangle(new Point(10, 25), label9.getPreferredSize()));
    	pnlReplicar.add(txtNovoVctoIni);
    	txtNovoVctoIni.setBounds(new Rectangle(new Point(110, 19), txtNovoVctoIni.getPreferredSize()));
    	pnlReplicar.add(txtNovoVctoFin);
    	txtNovoVctoFin.setBounds(new Rectangle(new Point(206, 19), txtNovoVctoFin.getPreferredSize()));

    	//---- label10 ----
    	label10.setText("a");
    	pnlReplicar.add(label10);
    	label10.setBounds(new Rectangle(new Point(195, 25), label10.getPreferredSize()));

    	//---- chkAltVctoParaSegunda ----
    	chkAltVctoParaSegunda.setText("Vencimento em s\u00e1bado/domingo alterar para segunda");
    	// Starts checked; its state goes straight to replicarPrevisoes as the last argument.
    	chkAltVctoParaSegunda.setSelected(true);
    	chkAltVctoParaSegunda.setSelectDefault(true);
    	pnlReplicar.add(chkAltVctoParaSegunda);
    	chkAltVctoParaSegunda.setBounds(290, 22, chkAltVctoParaSegunda.getPreferredSize().width, 18);

    	{ // compute preferred size
    		Dimension preferredSize = new Dimension();
    		for(int i = 0; i < pnlReplicar.getComponentCount(); i++) {
    			Rectangle bounds = pnlReplicar.getComponent(i).getBounds();
    			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
    			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
    		}
    		Insets insets = pnlReplicar.getInsets();
    		preferredSize.width += insets.right;
    		preferredSize.height += insets.bottom;
    		pnlReplicar.setMinimumSize(preferredSize);
    		pnlReplicar.setPreferredSize(preferredSize);
    	}
    	contentPane.add(pnlReplicar);
    	pnlReplicar.setBounds(123, 559, 607, 47);

    	//---- btnOk ----
    	btnOk.setText("OK");
    	btnOk.setMnemonic('O');
    	btnOk.addActionListener(new ActionListener() {
    		@Override
    		public void actionPerformed(ActionEvent e) {
    			btnOkActionPerformed(e);
    		}
    	});
    	contentPane.add(btnOk);
    	btnOk.setBounds(767, 573, 119, 30);

    	//======== scrollPane1 ========
    	scrollPane1.setViewportView(sprDa02s);

    	// The spread is shown only through this scroll pane, which takes most of the dialog's
    	// height.
    	contentPane.add(scrollPane1);
    	scrollPane1.setBounds(4, 175, 882, 372);

    	//---- label11 ----
    	label11.setText("<html><b>Os documentos que n\u00e3o ser\u00e3o alterados dever\u00e3o ser exclu\u00eddos com F7.</html></b>");
    	label11.setHorizontalAlignment(SwingConstants.RIGHT);
    	contentPane.add(label11);
    	label11.setBounds(295, 547, 590, 14);

    	//---- btnMostrar ----
    	btnMostrar.setText("Mostrar");
    	btnMostrar.setMnemonic('M');
    	btnMostrar.addActionListener(new ActionListener() {
    		@Override
    		public void actionPerformed(ActionEvent e) {
    			btnMostrarActionPerformed(e);
    		}
    	});
    	contentPane.add(btnMostrar);
    	btnMostrar.setBounds(767, 140, 119, 30);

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
    	pack();
    	// Called after pack so that centering uses the final dialog size.
    	setLocationRelativeTo(getOwner());

    	//---- buttonGroup1 ----
    	ButtonGroup buttonGroup1 = new ButtonGroup();
    	buttonGroup1.add(rdoReajustar);
    	buttonGroup1.add(rdoReplicar);
    	buttonGroup1.add(rdoExcluir);
    	buttonGroup1.add(rdoAlterar);

    	//---- buttonGroup2 ----
    	ButtonGroup buttonGroup2 = new ButtonGroup();
    	buttonGroup2.add(rdoReceber);
    	buttonGroup2.add(rdoPagar);
    	buttonGroup2.add(rdoAmbos);
    	// JFormDesigner - End of component initialization  //GEN-END:initComponents


    	da02Dao = RootDAO.factory.getDa02DAO();
    	this.txtIndice.setMaxValue(9.999999);
    	// A default factor of 1 means a confirmed Reajustar with an untouched field passes 1 to
    	// reajustarPrevisoes.
    	this.txtIndice.setValor(1);
    	this.txtNumDocIni.setValor(0);
    	this.txtNumDocFin.setValor(999999999);
    	this.txtVctoNIni.setExibeDefault(true);
    	this.txtVctoNFin.setExibeDefault(true);
    	// Wide default dates let Mostrar run without the user typing a due-date range, and they
    	// pass the final-before-initial check in btnOkActionPerformed.
    	this.txtVctoNIni.setText("01/01/1900");
    	this.txtVctoNFin.setText("31/12/2099");
    	this.txtNovoVctoIni.setPattern(2);
    	this.txtNovoVctoFin.setPattern(2);
    	this.txtNovoVctoIni.setExibeDefault(true);
    	this.txtNovoVctoFin.setExibeDefault(true);

    	//Tipos de documentos inicial e final
    	controleAb15tipoIni = new ControleDeNavegacao(Ab15.class);
    	controleAb15tipoIni.adicionaComponente(nvgAb15tipoIni, "ab15codigo");
    	controleAb15tipoIni.adicionaComponente(lblAb15DescrIni, "ab15nome");
    	controleAb15tipoFin = new ControleDeNavegacao(Ab15.class);
    	controleAb15tipoFin.adicionaComponente(nvgAb15tipoFin, "ab15codigo");
    	controleAb15tipoFin.adicionaComponente(lblAb15DescrFin, "ab15nome");
    	// Column specs use the form "property;header". getWhereInicialFinal on this ButtonList
    	// later supplies the document-type filter for the query.
    	btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código","ab15nome;Nome"}, controleAb15tipoIni, controleAb15tipoFin);

    	//Codigo de entidade inicial e final
    	controleAb80Inicial = new ControleDeNavegacao(Ab80.class);
    	controleAb80Inicial.adicionaComponente(nvgAb80Inicial, "ab80codigo");
    	controleAb80Inicial.adicionaComponente(lblAa80naInicial, "aa80na");
    	controleAb80Final = new ControleDeNavegacao(Ab80.class);
    	controleAb80Final.adicionaComponente(nvgAb80Final, "ab80codigo");
    	controleAb80Final.adicionaComponente(lblAa80naFinal, "aa80na");
    	// btlAb80.getWhereInicialFinal supplies the entity filter to the query.
    	btlAb80.configurarButtonList(this, "Entidades", new String[]{"ab80codigo;Código","aa80na;Nome Abreviado"}, controleAb80Inicial, controleAb80Final);

    	//Configurando spread
    	sprDa02s.adicionaColuna(new ColunaString(31).setNome("Entidade").setLarguraTexto(31).setEditavel(false));
    	// Number column limited to 0 to 999999999, the same range as the filter fields.
    	sprDa02s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9).setEditavel(false));
    	sprDa02s.adicionaColuna(new ColunaString(4).setNome("Série").setLarguraTexto(5).setEditavel(false));
    	sprDa02s.adicionaColuna(new ColunaString(5).setNome("Parcela").setLarguraTexto(6).setEditavel(false));
    	sprDa02s.adicionaColuna(new ColunaString(18).setNome("Documento").setLarguraTexto(18).setEditavel(false));
    	sprDa02s.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(17).setEditavel(false));
    	sprDa02s.adicionaColuna(new ColunaData().setNome("Emiss\u00e3o").setLarguraTexto(10).setEditavel(false));
    	sprDa02s.adicionaColuna(new ColunaData().setNome("Vcto Nominal").setLarguraTexto(10).setEditavel(false));
    	// Holds the whole Da02 object for each row; btnOkActionPerformed reads it back by this
    	// name, so this column is what links the displayed rows to the records processed.
    	sprDa02s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
    	// Rows come only from Mostrar; the user cannot add rows.
    	sprDa02s.setPermiteInclusao(false);
    	sprDa02s.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    	// Called after every column has been added.
    	sprDa02s.configuraSpread();

    	// Needed because the initial Reajustar selection ran no handler; without it, the Replicar
    	// fields would start enabled.
    	pnlReplicar.setHabilitado(false);
    	this.setComponenteFocoInicial(rdoReajustar);
    	// Tab order runs from operations through filters to Mostrar, then through the operation
    	// parameters to OK.
    	this.setFocusOrder(rdoReajustar, rdoReplicar, rdoExcluir, rdoAlterar, rdoReceber, rdoPagar, rdoAmbos, nvgAb15tipoIni, nvgAb15tipoFin,
    			txtNumDocIni, txtNumDocFin, txtVctoNIni, txtVctoNFin, nvgAb80Inicial,  nvgAb80Final, btnMostrar,
    			txtIndice, txtNovoVctoIni, txtNovoVctoFin, chkAltVctoParaSegunda, btnOk);
    }
    
    /**
     * Passes each initial/final pair of navigation controls to ControleDeNavegacao.inicialFinal
     * when the window loads, entities first, then document types.
     */
    @Override
    protected void windowLoad(){
    	ControleDeNavegacao.inicialFinal(controleAb80Inicial, controleAb80Final);
    	ControleDeNavegacao.inicialFinal(controleAb15tipoIni, controleAb15tipoFin);
    }

	/**
	 * Replaces the grid contents with the query result. Kind code: Receber gives 0, Pagar gives 1,
	 * otherwise (Ambos) 2; the type and entity ranges come from the list buttons, and the number
	 * and date ranges from the text fields.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {//GEN-FIRST:event_btnMostrarActionPerformed

    	try {
    		// Cleared before querying, so a failed or empty query leaves an empty grid rather than
    		// stale rows.
    		sprDa02s.apagarSpread();
    		List lista = da02Dao.findPrevisoesByTipoDocNumDocVctoNEnt(rdoReceber.isSelected() ? 0 : (rdoPagar.isSelected() ? 1 : 2),
    				btlAb15.getWhereInicialFinal(), txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(), txtVctoNIni.getValorDate(),
    				txtVctoNFin.getValorDate(), btlAb80.getWhereInicialFinal());

    		// A null or empty result only shows an information message; the grid stays empty, and
    		// OK would then stop at its empty-grid check.
    		if(lista != null && lista.size() > 0) {
    			// Row index counter; the grid was just cleared and addRow appends, so the new row
    			// is always at index i.
    			int i = 0;
    			for(Da02 da02 : (List<Da02>) lista) {
    				sprDa02s.addRow();
    				// Shown as entity code, a hyphen, then the abbreviated name reached through
    				// getAa80.
    				sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na() , i, "Entidade");
    				sprDa02s.setValueAt(da02.getDa02num(), i, "Número");
    				sprDa02s.setValueAt(da02.getDa02serie(), i, "Série");
    				sprDa02s.setValueAt(da02.getDa02parcela(), i, "Parcela");
    				// Shown as document-type code, a hyphen, then the type name.
    				sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome() , i, "Documento");
    				sprDa02s.setValueAt(da02.getDa02valor(), i, "Valor");
    				sprDa02s.setValueAt(da02.getDa02dtemis(), i, "Emiss\u00e3o");
    				sprDa02s.setValueAt(da02.getDa02dtvcton(), i, "Vcto Nominal");
    				// Keeps the record itself so OK can process exactly the rows displayed.
    				sprDa02s.setValueAt(da02, i, "Instancia");
    				++i;
    			}
    		} else {
    			Mensagem.exibirMensagem("Nenhum documento foi encontrado com os dados informados.", TipoMensagem.INFORMATION);
    		}
    	} catch (Exception ex) {
    		TelaErro.trataErro(ex, "Erro ao mostrar documentos financeiros.");
    		return;
    	}

}//GEN-LAST:event_btnMostrarActionPerformed

    /**
     * Checks run in order: due-date range, Replicar's new start date, then non-empty grid. Each
     * failure shows a message, moves focus to the field concerned and returns before any
     * processing.
     */
    private void btnOkActionPerformed(ActionEvent e) {//GEN-FIRST:event_btnOkActionPerformed

    	//Validações
    	if(txtVctoNFin.getValorDate().compareTo(txtVctoNIni.getValorDate()) < 0) {
    		Mensagem.exibirMensagem("O vencimento final deve ser maior que o vencimento inicial." , TipoMensagem.INFORMATION);
    		txtVctoNFin.requestFocus();
    		return;
    	}

    	// Only for Replicar: the new initial due date must be strictly later than the filter's
    	// initial date. For example, the same day on both sides gives compareTo 0, which is
    	// rejected.
    	if(rdoReplicar.isSelected() && (txtVctoNIni.getValorDate().compareTo(txtNovoVctoIni.getValorDate()) >= 0)) {
    		Mensagem.exibirMensagem("O novo vencimento deve estar num período maior que o vencimento do documento." , TipoMensagem.INFORMATION);
    		txtNovoVctoIni.requestFocus();
    		return;
    	}

    	// An empty grid means either Mostrar was never run, it found nothing, or the last OK
    	// cleared it.
    	if(sprDa02s.getRowCount() == 0) {
    		Mensagem.exibirMensagem("Nenhum documento foi selecionado." , TipoMensagem.INFORMATION);
    		nvgAb15tipoIni.requestFocus();
    		return;
    	}

    	// The label follows the same selection order as the branches in execucao; the final
    	// fallback covers Alterar.
    	String statusStr = rdoReajustar.isSelected() ? "reajuste" : (rdoReplicar.isSelected() ? "replica\u00e7\u00e3o"
    			: (rdoExcluir.isSelected() ? "exclus\u00e3o" : "altera\u00e7\u00e3o para documento real"));

    	try {
    		int resposta = Mensagem.exibirMensagem("Confirma "+statusStr+" das previs\u00f5es?", TipoMensagem.QUESTION);
    		// 1 = resposta "Não"
    		if(resposta == 1) {return;}

    		// The work runs through MultitecSwingThread; execucao returns true once the selected
    		// BO method finishes.
    		MultitecSwingThread mst = new MultitecSwingThread("Aguarde... ", true) {
    			@Override
    			public boolean execucao() throws Exception, ThreadCanceladaException {
    				// Reads every row in order, not just the selected one, so every row left in
    				// the grid is processed.
    				List listaDa = new ArrayList();
    				for(int i = 0; i < sprDa02s.getRowCount(); i++) {
    					listaDa.add((Da02)sprDa02s.getValueAt(i, "Instancia"));
    				}

    				SCF0301BO bo = ProcessoMultitec.factory.getSCF0301BO();
    				// Hands the BO this thread's control object.
    				bo.setControleThread(this.getControleThread());
    				// Only one branch runs per confirmation; the final else is the Alterar para
    				// Real operation.
    				if(rdoReajustar.isSelected()) {
    					bo.reajustarPrevisoes(listaDa, txtIndice.getValorDecimal());
    				} else if(rdoExcluir.isSelected()) {
    					bo.excluirPrevisoes(listaDa);
    				} else if(rdoReplicar.isSelected()) {
    					// Replicar takes the new due-date range and the weekend-to-Monday checkbox
    					// state.
    					bo.replicarPrevisoes(listaDa, txtNovoVctoIni.getValorDate(), txtNovoVctoFin.getValorDate(), chkAltVctoParaSegunda.isSelected());
    				} else {
    					bo.alterarParaReal(listaDa);
    				}
    				return true;
    			}
    		};

    		// Only on a true result: confirm success, clear the grid so the same rows cannot be
    		// resubmitted by a second OK, and return focus to the first filter.
    		if(mst.iniciaExecucao()) {
    			Mensagem.exibirMensagem(statusStr+" das previs\u00f5es realizado(a) com sucesso.");
    			sprDa02s.apagarSpread();
    			nvgAb15tipoIni.requestFocus();
    		}
    	} catch (ValidacaoException ve) {
    		// A ValidacaoException that reaches this point is shown as a warning with its own
    		// message, not as an error screen.
    		Mensagem.exibirMensagem(ve.getMessage() , TipoMensagem.WARNING);
    	} catch (Exception ex) {
    		TelaErro.trataErro(ex, "Erro ao realizar "+statusStr+" das previs\u00f5es.");
    	}

}//GEN-LAST:event_btnOkActionPerformed

    /**
     * Enables only the Reajustar parameters; it also runs when Reajustar is deselected, but the
     * newly selected button's handler runs afterwards and sets the final state.
     */
    private void rdoReajustarItemStateChanged(ItemEvent e) {//GEN-FIRST:event_rdoReajustarItemStateChanged

    	pnlReajustar.setHabilitado(true);
    	pnlReplicar.setHabilitado(false);

}//GEN-LAST:event_rdoReajustarItemStateChanged

    /**
     * Enables only the Replicar parameters (new due dates and weekend option).
     */
    private void rdoReplicarItemStateChanged(ItemEvent e) {//GEN-FIRST:event_rdoReplicarItemStateChanged

    	pnlReajustar.setHabilitado(false);
    	pnlReplicar.setHabilitado(true);

}//GEN-LAST:event_rdoReplicarItemStateChanged

    /**
     * Excluir needs no parameters, so both panels are disabled.
     */
    private void rdoExcluirItemStateChanged(ItemEvent e) {//GEN-FIRST:event_rdoExcluirItemStateChanged

    	pnlReajustar.setHabilitado(false);
    	pnlReplicar.setHabilitado(false);

}//GEN-LAST:event_rdoExcluirItemStateChanged

    /**
     * Alterar para Real also needs no parameters, so both panels are disabled.
     */
    private void rdoAlterarItemStateChanged(ItemEvent e) {//GEN-FIRST:event_rdoAlterarItemStateChanged

    	pnlReajustar.setHabilitado(false);
    	pnlReplicar.setHabilitado(false);

}//GEN-LAST:event_rdoAlterarItemStateChanged

	// JFormDesigner - Variables declaration - DO NOT MODIFY//GEN-BEGIN:variables
	private Panel panel1;
	private RadioButton rdoReajustar;
	private RadioButton rdoReplicar;
	private RadioButton rdoExcluir;
	private Panel panel2;
	private RadioButton rdoReceber;
	private RadioButton rdoPagar;
	private Panel panel9;
	private TextFieldNavegacao nvgAb15tipoIni;
	private Label lblAb15DescrIni;
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15tipoFin;
	private Label lblAb15DescrFin;
	private Label label2;
	private Label label3;
	private Panel panel4;
	private Label label4;
	private Label label5;
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel panel5;
	private Label label6;
	private Label label7;
	private TextFieldData txtVctoNIni;
	private TextFieldData txtVctoNFin;
	private Panel panel3;
	private Label labelDa11ent;
	private Label labelDa11ent2;
	private TextFieldNavegacao nvgAb80Inicial;
	private TextFieldNavegacao nvgAb80Final;
	private Label lblAa80naInicial;
	private Label lblAa80naFinal;
	private ButtonList btlAb80;
	private Panel pnlReajustar;
	private Label label8;
	private TextFieldDecimal txtIndice;
	private Panel pnlReplicar;
	private Label label9;
	private TextFieldData txtNovoVctoIni;
	private TextFieldData txtNovoVctoFin;
	private Label label10;
	private CheckBox chkAltVctoParaSegunda;
	private Button btnOk;
	private ScrollPane scrollPane1;
	private Spread sprDa02s;
	private Label label11;
	private Button btnMostrar;
	// JFormDesigner - End of variables declaration  //GEN-END:variables

    private ControleDeNavegacao controleAb15tipoIni;
    private ControleDeNavegacao controleAb15tipoFin;
    private ControleDeNavegacao controleAb80Inicial;
    private ControleDeNavegacao controleAb80Final;
    /**
     * Assigned from RootDAO.factory in initComponents.
     */
    private Da02DAO da02Dao;
	
	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	public Label getLabel10() {
		return label10;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabelDa11ent() {
		return labelDa11ent;
	}

	public Label getLabelDa11ent2() {
		return labelDa11ent2;
	}

	public Label getLblAa80naFinal() {
		return lblAa80naFinal;
	}

	public Label getLblAa80naInicial() {
		return lblAa80naInicial;
	}

	public Label getLblAb15DescrFin() {
		return lblAb15DescrFin;
	}

	public Label getLblAb15DescrIni() {
		return lblAb15DescrIni;
	}

	public TextFieldNavegacao getNvgAb15tipoFin() {
		return nvgAb15tipoFin;
	}

	public TextFieldNavegacao getNvgAb15tipoIni() {
		return nvgAb15tipoIni;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public Panel getPnlReajustar() {
		return pnlReajustar;
	}

	public Panel getPnlReplicar() {
		return pnlReplicar;
	}

	public RadioButton getRdoAmbos() {
		return rdoAmbos;
	}

	public RadioButton getRdoPagar() {
		return rdoPagar;
	}

	public RadioButton getRdoReceber() {
		return rdoReceber;
	}

	public RadioButton getRdoExcluir() {
		return rdoExcluir;
	}

	public RadioButton getRdoReajustar() {
		return rdoReajustar;
	}

	public RadioButton getRdoReplicar() {
		return rdoReplicar;
	}

	public TextFieldDecimal getTxtIndice() {
		return txtIndice;
	}

	public TextFieldData getTxtNovoVctoFin() {
		return txtNovoVctoFin;
	}

	public TextFieldData getTxtNovoVctoIni() {
		return txtNovoVctoIni;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	/**
	 * Returns the same object as getControleAb80Final.
	 */
	public ControleDeNavegacao getControleAa80Final() {
		return controleAb80Final;
	}

	/**
	 * Returns the same object as getControleAb80Inicial.
	 */
	public ControleDeNavegacao getControleAa80Inicial() {
		return controleAb80Inicial;
	}

	public ControleDeNavegacao getControleAb15tipoFin() {
		return controleAb15tipoFin;
	}

	public ControleDeNavegacao getControleAb15tipoIni() {
		return controleAb15tipoIni;
	}

	/**
	 * The same DAO instance btnMostrarActionPerformed queries.
	 */
	public Da02DAO getDa02Dao() {
		return da02Dao;
	}

	public Label getLabel11() {
		return label11;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * The grid whose rows, through the Instancia column, determine what OK processes.
	 */
	public Spread getSprDa02s() {
		return sprDa02s;
	}

	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
	}

	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}

	public TextFieldNavegacao getNvgAb80Inicial() {
		return nvgAb80Inicial;
	}

	public TextFieldNavegacao getNvgAb80Final() {
		return nvgAb80Final;
	}

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	public CheckBox getChkAltVctoParaSegunda() {
		return chkAltVctoParaSegunda;
	}

	public RadioButton getRdoAlterar() {
		return rdoAlterar;
	}

	public ControleDeNavegacao getControleAb80Inicial() {
		return controleAb80Inicial;
	}

	public ControleDeNavegacao getControleAb80Final() {
		return controleAb80Final;
	}

	public TextFieldData getTxtVctoNFin() {
		return txtVctoNFin;
	}

	public TextFieldData getTxtVctoNIni() {
		return txtVctoNIni;
	}
}
