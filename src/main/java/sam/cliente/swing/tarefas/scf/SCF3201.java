/*
 * Screen for assembling a remittance of supplier-payment documents for one bank record. The user
 * either reloads the documents already tied to a movement number, or filters open Da02 documents
 * by entity, number, emission, due date, document type, bearer and operation ranges. Both paths
 * append rows to the sprDa02s grid, with each row's Da02 kept in the hidden "Instancia" column.
 * Leaving the bank field rebuilds the payment-form choices from the bank's layout code, and every
 * row needs one of those two-digit-prefixed strings before saving. Saving rejects repeated
 * documents, turns the grid into a MultiMap and passes it with the movement number and bank to
 * SCF3201BO. Export and delete open SCF3201P1 and SCF3201P2 for the typed movement, while
 * txtNumMovim, txtMovimento and txtTotal are state read by every handler.
 */
package sam.cliente.swing.tarefas.scf;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.scf.SCF3201BO;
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
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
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
import sam.dao.cgs.Ab451DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da022DAO;
import sam.dao.scf.Da02DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;
import sam.vo.scf.Da022;

/**
 * Manutenção de Remessa para Pagamento de Fornecedores
 */
public class SCF3201 extends TelaProcesso {

    /**
     * Builds every component first, then fixes the window at 1024x768 from (100,100). This
     * setBounds runs after the pack() and centring done at the end of initComponents, so it
     * replaces that size and position.
     */
    public SCF3201(Frame parent) {
		super(parent);               
        
        this.setTitle("SCF3201 - Remessa para Pagamento de Fornecedores");
        
        initComponents();
      
        this.setBounds(100, 100, 1024, 768);
	}  

	/**
	 * Builds the absolute-positioned form, then, in this order, fetches the DAOs, resets the
	 * default ranges, wires one navigation control per lookup field, declares the grid columns and
	 * sets the focus order. All columns must be added before configuraSpread. The column names
	 * given here are the keys every later setValueAt and getValor call uses, so renaming one means
	 * renaming every use. windowLoad and all handlers rely on the DAOs and controls created here.
	 */
	protected void initComponents() {
		// JFormDesigner - Component initialization - DO NOT MODIFY  //GEN-BEGIN:initComponents
		panel6 = new sam.cliente.swing.kernel.componentes.Panel();
		nvgAb15tipoIni = new TextFieldNavegacao();
		lblAb15DescrIni = new Label();
		btlAb15 = new ButtonList();
		nvgAb15tipoFin = new TextFieldNavegacao();
		lblAb15DescrFin = new Label();
		labelDa11ent7 = new Label();
		labelDa11ent8 = new Label();
		panel8 = new sam.cliente.swing.kernel.componentes.Panel();
		nvgAb02portIni = new TextFieldNavegacao();
		lblAb02descrIni = new Label();
		nvgAb02portFin = new TextFieldNavegacao();
		lblAb02descrFin = new Label();
		btlAb02 = new ButtonList();
		labelDa11ent9 = new Label();
		labelDa11ent10 = new Label();
		panel11 = new sam.cliente.swing.kernel.componentes.Panel();
		label11 = new Label();
		label12 = new Label();
		txtNumDocIni = new TextFieldInteger();
		txtNumDocFin = new TextFieldInteger();
		panel4 = new sam.cliente.swing.kernel.componentes.Panel();
		labelDa11ent5 = new Label();
		labelDa11ent6 = new Label();
		txtEmisInicial = new TextFieldData();
		txtEmisFinal = new TextFieldData();
		panel3 = new sam.cliente.swing.kernel.componentes.Panel();
		labelDa11ent3 = new Label();
		labelDa11ent4 = new Label();
		txtVctoInicial = new TextFieldData();
		txtVctoFinal = new TextFieldData();
		panel2 = new sam.cliente.swing.kernel.componentes.Panel();
		label1 = new Label();
		txtNumMovim = new TextFieldInteger();
		btnImpMovimento = new Button();
		panel7 = new sam.cliente.swing.kernel.componentes.Panel();
		nvgAb19operIni = new TextFieldNavegacao();
		lblAb19descrIni = new Label();
		nvgAb19operFin = new TextFieldNavegacao();
		lblAb19descrFin = new Label();
		btlAb19 = new ButtonList();
		labelDa11ent11 = new Label();
		labelDa11ent12 = new Label();
		panel5 = new sam.cliente.swing.kernel.componentes.Panel();
		nvgAb45Codigo = new TextFieldNavegacao();
		lblAb45nome = new Label();
		label2 = new Label();
		txtMovimento = new TextFieldInteger();
		pnlDocumentos = new sam.cliente.swing.kernel.componentes.Panel();
		scrollPane1 = new ScrollPane();
		sprDa02s = new Spread();
		cmbFPgtoDefault = new ComboBox();
		label13 = new Label();
		btnFixar = new Button();
		label4 = new Label();
		txtTotal = new TextFieldDecimal();
		label8 = new Label();
		panel1 = new sam.cliente.swing.kernel.componentes.Panel();
		labelDa11ent = new Label();
		labelDa11ent2 = new Label();
		nvgAb80Inicial = new TextFieldNavegacao();
		nvgAb80Final = new TextFieldNavegacao();
		lblAa80naInicial = new Label();
		lblAa80naFinal = new Label();
		btlAb80 = new ButtonList();
		panel12 = new Panel();
		btnImportar = new Button();
		btnGravar = new Button();
		btnExportar = new Button();
		btnExcluirMovimento = new Button();
		chkDocEnviados = new CheckBox();
		CellConstraints cc = new CellConstraints();

		//======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout nothing sizes or places children automatically, so every component
		// below gets explicit bounds and each panel computes its own preferred size from them.
		contentPane.setLayout(null);

		//======== panel6 ========
		{
			panel6.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP));
			// Inner panels also use a null layout; child coordinates are relative to the panel's
			// corner, so they already include the room taken by the titled border.
			panel6.setLayout(null);

			//---- nvgAb15tipoIni ----
			nvgAb15tipoIni.setMaxLength(5);
			panel6.add(nvgAb15tipoIni);
			nvgAb15tipoIni.setBounds(38, 16, 67, 20);

			//---- lblAb15DescrIni ----
			lblAb15DescrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel6.add(lblAb15DescrIni);
			lblAb15DescrIni.setBounds(107, 16, 173, 20);
			panel6.add(btlAb15);
			btlAb15.setBounds(283, 22, 40, 31);

			//---- nvgAb15tipoFin ----
			nvgAb15tipoFin.setMaxLength(5);
			panel6.add(nvgAb15tipoFin);
			nvgAb15tipoFin.setBounds(38, 38, 67, 20);

			//---- lblAb15DescrFin ----
			lblAb15DescrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel6.add(lblAb15DescrFin);
			lblAb15DescrFin.setBounds(107, 38, 173, 20);

			//---- labelDa11ent7 ----
			labelDa11ent7.setText("Inicial");
			panel6.add(labelDa11ent7);
			labelDa11ent7.setBounds(8, 22, 30, 14);

			//---- labelDa11ent8 ----
			labelDa11ent8.setText("Final");
			panel6.add(labelDa11ent8);
			labelDa11ent8.setBounds(8, 44, 30, 14);

			{ // compute preferred size
				// Preferred size is the farthest right and bottom child edge plus the right and
				// bottom insets; left and top insets are already inside the child coordinates.
				// Here the list button ends at 283+40=323 and the lowest field at 38+20=58, so the
				// result is 323 by 58 plus the border's right and bottom insets.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel6.getComponentCount(); i++) {
					Rectangle bounds = panel6.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel6.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel6.setMinimumSize(preferredSize);
				panel6.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel6);
		// The parent also has a null layout, so this explicit 331x64 box, not the computed
		// preferred size, decides where and how large the panel appears.
		panel6.setBounds(2, 108, 331, 64);

		//======== panel8 ========
		{
			panel8.setBorder(new TitledBorder(null, "Portador", TitledBorder.LEADING, TitledBorder.TOP));
			panel8.setLayout(null);

			//---- nvgAb02portIni ----
			nvgAb02portIni.setMaxLength(4);
			panel8.add(nvgAb02portIni);
			nvgAb02portIni.setBounds(36, 17, 58, 20);

			//---- lblAb02descrIni ----
			lblAb02descrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel8.add(lblAb02descrIni);
			lblAb02descrIni.setBounds(97, 17, 188, 20);

			//---- nvgAb02portFin ----
			nvgAb02portFin.setMaxLength(4);
			panel8.add(nvgAb02portFin);
			nvgAb02portFin.setBounds(36, 39, 58, 20);

			//---- lblAb02descrFin ----
			lblAb02descrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel8.add(lblAb02descrFin);
			lblAb02descrFin.setBounds(97, 39, 188, 20);
			panel8.add(btlAb02);
			btlAb02.setBounds(289, 22, 40, 31);

			//---- labelDa11ent9 ----
			labelDa11ent9.setText("Inicial");
			panel8.add(labelDa11ent9);
			labelDa11ent9.setBounds(6, 23, 29, 14);

			//---- labelDa11ent10 ----
			labelDa11ent10.setText("Final");
			panel8.add(labelDa11ent10);
			labelDa11ent10.setBounds(6, 45, 29, 14);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel8.getComponentCount(); i++) {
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
		panel8.setBounds(334, 108, 336, 64);

		//======== panel11 ========
		{
			panel11.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP));
			panel11.setLayout(null);

			//---- label11 ----
			label11.setText("Final");
			panel11.add(label11);
			label11.setBounds(7, 43, 22, 14);

			//---- label12 ----
			label12.setText("Inicial");
			panel11.add(label12);
			label12.setBounds(7, 20, 27, 14);

			//---- txtNumDocIni ----
			txtNumDocIni.setMaxValue(999999999L);
			// Default number range 0 to 999999999 matches the field limits, so an untouched range
			// excludes no document by number; the same values are applied again through setValor
			// after the layout block.
			txtNumDocIni.setText("0");
			panel11.add(txtNumDocIni);
			txtNumDocIni.setBounds(new Rectangle(new Point(39, 13), txtNumDocIni.getPreferredSize()));

			//---- txtNumDocFin ----
			txtNumDocFin.setMaxValue(999999999L);
			txtNumDocFin.setText("999999999");
			panel11.add(txtNumDocFin);
			txtNumDocFin.setBounds(new Rectangle(new Point(39, 36), txtNumDocFin.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel11.getComponentCount(); i++) {
					Rectangle bounds = panel11.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel11.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel11.setMinimumSize(preferredSize);
				panel11.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel11);
		panel11.setBounds(458, 45, 115, 62);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
			panel4.setLayout(null);

			//---- labelDa11ent5 ----
			labelDa11ent5.setText("Inicial");
			panel4.add(labelDa11ent5);
			labelDa11ent5.setBounds(8, 20, 30, 14);

			//---- labelDa11ent6 ----
			labelDa11ent6.setText("Final");
			panel4.add(labelDa11ent6);
			labelDa11ent6.setBounds(8, 42, 30, 14);

			//---- txtEmisInicial ----
			txtEmisInicial.setText("01/01/1900");
			panel4.add(txtEmisInicial);
			txtEmisInicial.setBounds(41, 14, 100, 20);

			//---- txtEmisFinal ----
			txtEmisFinal.setText("31/12/2099");
			panel4.add(txtEmisFinal);
			txtEmisFinal.setBounds(41, 36, 100, 20);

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
		}
		contentPane.add(panel4);
		panel4.setBounds(574, 45, 151, 62);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP));
			panel3.setLayout(null);

			//---- labelDa11ent3 ----
			labelDa11ent3.setText("Inicial");
			panel3.add(labelDa11ent3);
			labelDa11ent3.setBounds(8, 21, 30, 14);

			//---- labelDa11ent4 ----
			labelDa11ent4.setText("Final");
			panel3.add(labelDa11ent4);
			labelDa11ent4.setBounds(8, 43, 30, 14);

			//---- txtVctoInicial ----
			txtVctoInicial.setText("01/01/1900");
			panel3.add(txtVctoInicial);
			txtVctoInicial.setBounds(41, 15, 100, 20);

			//---- txtVctoFinal ----
			txtVctoFinal.setText("31/12/2099");
			panel3.add(txtVctoFinal);
			txtVctoFinal.setBounds(41, 37, 100, 20);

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
		}
		contentPane.add(panel3);
		panel3.setBounds(728, 45, 151, 62);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Movimento", TitledBorder.LEADING, TitledBorder.TOP));
			panel2.setLayout(null);

			//---- label1 ----
			label1.setText("N\u00famero");
			panel2.add(label1);
			label1.setBounds(new Rectangle(new Point(8, 28), label1.getPreferredSize()));

			//---- txtNumMovim ----
			txtNumMovim.setMaxValue(999999999L);
			// The movement number starts empty. Handlers treat getValorInteger() == null as "no
			// movement typed", which makes saving create a new movement and blocks export, delete
			// and the movement import.
			txtNumMovim.setExibeDefault(false);
			// Leaving this field while it is empty sends focus past the movement import button;
			// see txtNumMovimFocusLost.
			txtNumMovim.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtNumMovimFocusLost(e);
				}
			});
			panel2.add(txtNumMovim);
			txtNumMovim.setBounds(49, 21, 70, txtNumMovim.getPreferredSize().height);

			//---- btnImpMovimento ----
			btnImpMovimento.setText("Importar");
			btnImpMovimento.setMnemonic('M');
			// Reloads only the documents already linked to the typed movement, replacing whatever
			// the grid held.
			btnImpMovimento.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnImpMovimentoActionPerformed(e);
				}
			});
			panel2.add(btnImpMovimento);
			btnImpMovimento.setBounds(8, 61, 112, 31);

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
		}
		contentPane.add(panel2);
		panel2.setBounds(882, 5, 127, 102);

		//======== panel7 ========
		{
			panel7.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
			panel7.setLayout(null);

			//---- nvgAb19operIni ----
			nvgAb19operIni.setMaxLength(2);
			panel7.add(nvgAb19operIni);
			nvgAb19operIni.setBounds(35, 17, 49, 20);

			//---- lblAb19descrIni ----
			lblAb19descrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel7.add(lblAb19descrIni);
			lblAb19descrIni.setBounds(87, 17, 198, 20);

			//---- nvgAb19operFin ----
			nvgAb19operFin.setMaxLength(2);
			panel7.add(nvgAb19operFin);
			nvgAb19operFin.setBounds(35, 39, 49, 20);

			//---- lblAb19descrFin ----
			lblAb19descrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel7.add(lblAb19descrFin);
			lblAb19descrFin.setBounds(87, 39, 198, 20);
			panel7.add(btlAb19);
			btlAb19.setBounds(289, 22, 40, 31);

			//---- labelDa11ent11 ----
			labelDa11ent11.setText("Inicial");
			panel7.add(labelDa11ent11);
			labelDa11ent11.setBounds(6, 23, 29, 14);

			//---- labelDa11ent12 ----
			labelDa11ent12.setText("Final");
			panel7.add(labelDa11ent12);
			labelDa11ent12.setBounds(6, 45, 29, 14);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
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
		panel7.setBounds(673, 108, 336, 64);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Banco", TitledBorder.LEADING, TitledBorder.TOP));
			panel5.setLayout(null);

			//---- nvgAb45Codigo ----
			nvgAb45Codigo.setMaxLength(4);
			// Leaving the bank field checks it against the typed movement's bank and rebuilds the
			// payment-form lists for its layout.
			nvgAb45Codigo.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgAb45CodigoFocusLost(e);
				}
			});
			panel5.add(nvgAb45Codigo);
			nvgAb45Codigo.setBounds(8, 15, 58, nvgAb45Codigo.getPreferredSize().height);

			//---- lblAb45nome ----
			lblAb45nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAb45nome);
			lblAb45nome.setBounds(70, 15, 655, 20);

			//---- label2 ----
			label2.setText("Movimento");
			panel5.add(label2);
			label2.setBounds(new Rectangle(new Point(745, 21), label2.getPreferredSize()));

			//---- txtMovimento ----
			txtMovimento.setMaxValue(999999999L);
			// Read-only; shows the next free movement number from findProximoMovimento, which is
			// the number a save uses when no movement number was typed.
			txtMovimento.setEnabled(false);
			panel5.add(txtMovimento);
			txtMovimento.setBounds(new Rectangle(new Point(800, 14), txtMovimento.getPreferredSize()));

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
		}
		contentPane.add(panel5);
		panel5.setBounds(2, 2, 877, 43);

		//======== pnlDocumentos ========
		{
			pnlDocumentos.setBorder(new TitledBorder(null, "Documentos para Remessa", TitledBorder.LEADING, TitledBorder.TOP));
			pnlDocumentos.setLayout(null);

			//======== scrollPane1 ========
			{

				//---- sprDa02s ----
				sprDa02s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				// Key presses and clicks recompute txtTotal from the selected rows only, while the
				// import methods total every row they add.
				sprDa02s.addKeyListener(new KeyAdapter() {
					@Override
					public void keyPressed(KeyEvent e) {
						sprDa02sKeyPressed(e);
					}
				});
				sprDa02s.addMouseListener(new MouseAdapter() {
					@Override
					public void mouseClicked(MouseEvent e) {
						sprDa02sMouseClicked(e);
					}
				});
				scrollPane1.setViewportView(sprDa02s);
			}
			pnlDocumentos.add(scrollPane1);
			scrollPane1.setBounds(6, 51, 994, 352);
			// Holds the same payment-form strings as the grid column; Fixar copies its chosen
			// string into the selected rows.
			pnlDocumentos.add(cmbFPgtoDefault);
			cmbFPgtoDefault.setBounds(6, 27, 344, cmbFPgtoDefault.getPreferredSize().height);

			//---- label13 ----
			label13.setText("Forma de pagamento default");
			pnlDocumentos.add(label13);
			label13.setBounds(new Rectangle(new Point(6, 13), label13.getPreferredSize()));

			//---- btnFixar ----
			btnFixar.setText("Fixar");
			btnFixar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnFixarActionPerformed(e);
				}
			});
			pnlDocumentos.add(btnFixar);
			btnFixar.setBounds(355, 27, 60, 21);

			//---- label4 ----
			label4.setText("<html><b>F7 para excluir documentos</b></html>");
			label4.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			pnlDocumentos.add(label4);
			label4.setBounds(775, 32, 221, label4.getPreferredSize().height);

			//---- txtTotal ----
			txtTotal.setEnabled(false);
			pnlDocumentos.add(txtTotal);
			txtTotal.setBounds(878, 406, 121, 21);

			//---- label8 ----
			label8.setText("Total dos documentos");
			pnlDocumentos.add(label8);
			label8.setBounds(771, 413, 105, 14);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDocumentos.getComponentCount(); i++) {
					Rectangle bounds = pnlDocumentos.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDocumentos.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDocumentos.setMinimumSize(preferredSize);
				pnlDocumentos.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDocumentos);
		pnlDocumentos.setBounds(2, 189, 1007, 433);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP));
			panel1.setLayout(null);

			//---- labelDa11ent ----
			labelDa11ent.setText("Inicial");
			panel1.add(labelDa11ent);
			labelDa11ent.setBounds(7, 20, 29, 14);

			//---- labelDa11ent2 ----
			labelDa11ent2.setText("Final");
			panel1.add(labelDa11ent2);
			labelDa11ent2.setBounds(7, 42, 29, 14);

			//---- nvgAb80Inicial ----
			nvgAb80Inicial.setMaxLength(10);
			panel1.add(nvgAb80Inicial);
			nvgAb80Inicial.setBounds(36, 14, 99, 20);

			//---- nvgAb80Final ----
			nvgAb80Final.setMaxLength(10);
			panel1.add(nvgAb80Final);
			nvgAb80Final.setBounds(36, 36, 99, 20);

			//---- lblAa80naInicial ----
			lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAa80naInicial);
			lblAa80naInicial.setBounds(138, 14, 271, 20);

			//---- lblAa80naFinal ----
			lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAa80naFinal);
			lblAa80naFinal.setBounds(138, 36, 271, 20);
			panel1.add(btlAb80);
			btlAb80.setBounds(412, 20, 37, 29);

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
		}
		contentPane.add(panel1);
		panel1.setBounds(2, 45, 455, 62);

		//======== panel12 ========
		{
			panel12.setBorder(new TitledBorder("Opera\u00e7\u00f5es Auxiliares"));
			// Four button columns of equal weight 1 share extra width evenly, each preceded by a
			// label-component gap column; the single content row is 18 dialog units high.
			panel12.setLayout(new FormLayout(
				new ColumnSpec[] {
					FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
					new ColumnSpec(ColumnSpec.FILL, Sizes.DEFAULT, 1),
					FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
					new ColumnSpec(ColumnSpec.FILL, Sizes.DEFAULT, 1),
					FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
					new ColumnSpec(ColumnSpec.FILL, Sizes.DEFAULT, 1),
					FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
					new ColumnSpec(ColumnSpec.FILL, Sizes.DEFAULT, 1)
				},
				new RowSpec[] {
					new RowSpec(Sizes.dluY(18)),
					FormFactory.LINE_GAP_ROWSPEC
				}));

			//---- btnImportar ----
			btnImportar.setText("Importar");
			btnImportar.setMnemonic('I');
			btnImportar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnImportarActionPerformed(e);
				}
			});
			// Buttons sit in the even columns 2, 4, 6 and 8; the odd columns are the gaps.
			panel12.add(btnImportar, cc.xywh(2, 1, 1, 1, CellConstraints.DEFAULT, CellConstraints.FILL));

			//---- btnGravar ----
			btnGravar.setText("Gravar");
			btnGravar.setMnemonic('G');
			btnGravar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnGravarActionPerformed(e);
				}
			});
			panel12.add(btnGravar, cc.xywh(4, 1, 1, 1, CellConstraints.DEFAULT, CellConstraints.FILL));

			//---- btnExportar ----
			btnExportar.setText("Exportar Arquivo");
			btnExportar.setMnemonic('E');
			btnExportar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnExportarActionPerformed(e);
				}
			});
			panel12.add(btnExportar, cc.xywh(6, 1, 1, 1, CellConstraints.DEFAULT, CellConstraints.FILL));

			//---- btnExcluirMovimento ----
			btnExcluirMovimento.setText("Excluir Movimento");
			btnExcluirMovimento.setMnemonic('X');
			btnExcluirMovimento.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnExcluirMovimentoActionPerformed(e);
				}
			});
			panel12.add(btnExcluirMovimento, cc.xywh(8, 1, 1, 1, CellConstraints.DEFAULT, CellConstraints.FILL));
		}
		contentPane.add(panel12);
		panel12.setBounds(2, 623, 1008, 56);

		//---- chkDocEnviados ----
		chkDocEnviados.setText("Considerar documentos enviados e/ou em movimento");
		// The checkbox state is passed straight into the document query used by the filter import.
		contentPane.add(chkDocEnviados);
		chkDocEnviados.setBounds(734, 171, 275, 18);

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
		// pack sizes the window from the content-pane preferred size computed just above, then
		// centres it on the owner; the constructor later overrides both with fixed bounds.
		pack();
		setLocationRelativeTo(getOwner());
		// JFormDesigner - End of component initialization  //GEN-END:initComponents
		
		//inicializa dao
		ab451Dao = RootDAO.factory.getAb451DAO();
		da02Dao = RootDAO.factory.getDa02DAO();
		da022Dao = RootDAO.factory.getDa022DAO();
				
		label4.setFont(SwingConstants.FONTE_LABEL_BOLD);
		// The numeric values are set through setValor as well as through the text assigned in the
		// layout block.
		txtNumDocIni.setValor(0);
		txtNumDocFin.setValor(999999999);
		// Default display is switched on for all four date fields before the wide range texts are
		// set again, so an untouched form filters out almost nothing by date.
		txtEmisInicial.setExibeDefault(true);
		txtEmisFinal.setExibeDefault(true);
		txtEmisInicial.setText("01/01/1900");
		txtEmisFinal.setText("31/12/2099");
		txtVctoInicial.setExibeDefault(true);
		txtVctoFinal.setExibeDefault(true);
		txtVctoInicial.setText("01/01/1900");
		txtVctoFinal.setText("31/12/2099");		
		
		//inicializa controles de navegaçao		
		controleAb80Inicial = new ControleDeNavegacao(Ab80.class) {						
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigo) {
				return ParametrosWhere.createWhere("ab80for = 1 " + 
												   RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()));
			}
		};
		// Each navigation control binds a field to a property: the code field drives the lookup
		// and the bordered label shows the matched name.
		controleAb80Inicial.adicionaComponente(nvgAb80Inicial , "ab80codigo");
		controleAb80Inicial.adicionaComponente(lblAa80naInicial, "aa80na");
		
		controleAb80Final = new ControleDeNavegacao(Ab80.class) {						
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigo) {
				return ParametrosWhere.createWhere("ab80for = 1 " +
												   RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()));
			}
		};
		controleAb80Final.adicionaComponente(nvgAb80Final  , "ab80codigo");
		controleAb80Final.adicionaComponente(lblAa80naFinal, "aa80na");
		
		// Ties the selection list to the initial/final pair; columns are given as
		// "property;header" pairs. Its getWhereInicialFinal() later supplies the entity range
		// clause to the filter import.
		btlAb80.configurarButtonList(this,
							         "Entidades", 
							         new String[] { "ab80codigo;Código", "aa80na;Nome"}, 
							         controleAb80Inicial,
							         controleAb80Final);		

		// Document types and bearers use the default navigation filter, since their controls do
		// not override getWhereNavegacao.
		controleAb15tipoIni = new ControleDeNavegacao(Ab15.class);
		controleAb15tipoIni.adicionaComponente(nvgAb15tipoIni, "ab15codigo");
		controleAb15tipoIni.adicionaComponente(lblAb15DescrIni, "ab15nome");
		
		controleAb15tipoFin = new ControleDeNavegacao(Ab15.class);
		controleAb15tipoFin.adicionaComponente(nvgAb15tipoFin, "ab15codigo");
		controleAb15tipoFin.adicionaComponente(lblAb15DescrFin, "ab15nome");
		
		btlAb15.configurarButtonList(this, 
								     "Tipos de Documentos", 
								     new String[] { "ab15codigo;Código", "ab15nome;Nome" },
								     controleAb15tipoIni,
								     controleAb15tipoFin);		
		
		controleAb02portIni = new ControleDeNavegacao(Ab02.class);
		controleAb02portIni.adicionaComponente(nvgAb02portIni, "ab02codigo");
		controleAb02portIni.adicionaComponente(lblAb02descrIni, "ab02nome");
		
		controleAb02portFin = new ControleDeNavegacao(Ab02.class);
		controleAb02portFin.adicionaComponente(nvgAb02portFin, "ab02codigo");
		controleAb02portFin.adicionaComponente(lblAb02descrFin, "ab02nome");
		
		btlAb02.configurarButtonList(this,
				                     "Portadores", 
				                     new String[] {"ab02codigo;Código", "ab02nome;Nome"}, 
				                     controleAb02portIni,
				                     controleAb02portFin);
		
		// Operation lookups are limited to ab19grupo = 1 plus the standard filter, and both ends
		// of the range use the same clause.
		controleAb19operIni = new ControleDeNavegacao(Ab19.class){						
			public ParametrosWhere getWhereNavegacao(Integer codigo) {
				return ParametrosWhere.createWhere("ab19grupo = 1 " +
												   RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()));
			}
		};
		controleAb19operIni.adicionaComponente(nvgAb19operIni, "ab19codigo");
		controleAb19operIni.adicionaComponente(lblAb19descrIni, "ab19descr");
		
		controleAb19operFin = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigo) {
				return ParametrosWhere.createWhere("ab19grupo = 1 " +
												   RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()));
			}
		};
		controleAb19operFin.adicionaComponente(nvgAb19operFin, "ab19codigo");
		controleAb19operFin.adicionaComponente(lblAb19descrFin, "ab19descr");
		
		btlAb19.configurarButtonList(this, 
								     "Operações", 
									 new String[] { "ab19codigo;Código", "ab19descr;Descrição"}, 
									 controleAb19operIni,
									 controleAb19operFin);
		
		// Only bank records whose ab45di is null or later than the current moment can be chosen.
		// new Date() is evaluated on each lookup and bound as the :data parameter, so the cut-off
		// moves with the clock.
		controleAb45 = new ControleDeNavegacao(Ab45.class){
			public ParametrosWhere getWhereNavegacao(Integer codigo) {
				return ParametrosWhere.createWhere("(:data < ab45di OR ab45di IS NULL) " + 
												   RootDAO.getWherePadrao("And", Ab45.class, getIdClientServer()), 
												   "data", new Date());
			}
		};
		controleAb45.adicionaComponente(nvgAb45Codigo, "ab45codigo");
		controleAb45.adicionaComponente(lblAb45nome, "ab45nome");
		
		// Column names below are exact keys for every setValueAt and getValor call, including the
		// line break inside "Em\n Mov". This column is read-only and is set only by the import
		// code.
		sprDa02s.adicionaColuna( new ColunaCheckBox().setNome("Em\n Mov")
												     .setEditavel(false)
											  	     .setLarguraTexto(4) );
				
		// Has no items until configurarComboValor runs on leaving the bank field. The saved
		// payment-form code is parsed from the first two characters of the chosen string.
		sprDa02s.adicionaColuna( new ColunaComboBox().setNome("Forma de Pagamento")
												     .setLarguraTexto(30) );
		
		// Editable flag saved as the leitor value. The movement import fills it from the last
		// integration, and rows from the filter import keep the column's default.
		sprDa02s.adicionaColuna( new ColunaCheckBox(true).setNome("Leitor")		                                         
				                                         .setEditavel(true)
				                                         .setLarguraTexto(4) );
		
		// Editable, up to 50 characters, saved as codBarras; it is also the cell a
		// duplicate-document error points at.
		sprDa02s.adicionaColuna( new ColunaString(50).setNome("Código de Barras")
				                                     .setLarguraTexto(40) );
		
		sprDa02s.adicionaColuna( new ColunaString(31).setNome("Entidade")
				                                     .setEditavel(false)
				                                     .setLarguraTexto(25) );

		sprDa02s.adicionaColuna( new ColunaData().setNome("Vcto")
				                                 .setEditavel(false)
				                                 .setLarguraTexto(8) );
		
		sprDa02s.adicionaColuna( new ColunaDecimal().setNome("Valor")
				                                    .setEditavel(false)
				                                    .setLarguraTexto(12) );
		
		// Editable payment date saved as dtPgto; the filter import pre-fills it with the due date.
		sprDa02s.adicionaColuna( new ColunaData(0, true).setNome("Pgto")
				                                        .setLarguraTexto(8) );
		
		sprDa02s.adicionaColuna( new ColunaString(18).setNome("Documento")
				                                     .setEditavel(false)
				                                     .setLarguraTexto(18) );
		
		sprDa02s.adicionaColuna( new ColunaInteger(false, true, 0l, 999999999l).setNome("Número")
				                                                               .setEditavel(false)
				                                                               .setLarguraTexto(9) );
		
		sprDa02s.adicionaColuna( new ColunaString(4).setNome("Série")
				                                    .setEditavel(false)
				                                    .setLarguraTexto(4) );
		
		sprDa02s.adicionaColuna( new ColunaString(5).setNome("Parcela")
				                                    .setEditavel(false)
				                                    .setLarguraTexto(5) );
		
		sprDa02s.adicionaColuna( new ColunaData().setNome("Emissão")
				                                 .setEditavel(false)
				                                 .setLarguraTexto(8) );
		
		sprDa02s.adicionaColuna( new ColunaString(25).setNome("Portador")
				                                     .setEditavel(false)
				                                     .setLarguraTexto(18) );

		sprDa02s.adicionaColuna( new ColunaString(25).setNome("Operação")
				                                     .setEditavel(false)
				                                     .setLarguraTexto(18) );
		
		// Editable text up to 300 characters, saved as historico; the filter import pre-fills it
		// from the bank's historico.
		sprDa02s.adicionaColuna( new ColunaString(300).setNome("Histórico") );
		
		// Holds the Da02 object of each row. Duplicate checking and saving read the document back
		// from here, not from the visible text columns.
		sprDa02s.adicionaColuna( new ColunaInstancia().setNome("Instancia") );
		
		// The user cannot append rows; rows come only from the addRow calls in the two import
		// methods.
		sprDa02s.setPermiteInclusao(false);
		sprDa02s.configuraSpread();
		// While the selection is still adjusting, the total is recomputed over every row in the
		// grid, not just the selected ones. For rows valued 10 and 25, it shows 35.
		sprDa02s.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				if(e.getValueIsAdjusting()) {
					txtTotal.setValor(new Decimal(0));
					for(int i = 0;i < sprDa02s.getRowCount();i++)
						txtTotal.setValor((txtTotal.getValorDecimal().sum(sprDa02s.getValorDecimal(i, "Valor"))));
				}
			}
		});
					
		//ordem de foco
		super.setComponenteFocoInicial(nvgAb45Codigo);
		// Tab order runs from the bank and movement fields through the filter ranges to the action
		// buttons; the grid and the payment-form controls are not in this list.
		super.setFocusOrder(nvgAb45Codigo, 
							 txtNumMovim, 
							 btnImpMovimento,  
							 nvgAb80Inicial, 
							 nvgAb80Final,  
							 txtNumDocIni, 
							 txtNumDocFin, 
							 txtEmisInicial, 
							 txtEmisFinal, 
							 txtVctoInicial, 
							 txtVctoFinal, 
							 nvgAb15tipoIni, 
							 nvgAb15tipoFin, 
							 nvgAb02portIni, 
							 nvgAb02portFin,  
							 nvgAb19operIni, 
							 nvgAb19operFin, 
							 chkDocEnviados, 
							 btnImportar, 
							 btnGravar, 
 							 btnExportar, 
							 btnExcluirMovimento);
	}
	
	/**
	 * Links each initial/final pair of navigation controls so the ranges work as pairs, then shows
	 * the next free movement number. It depends on the controls and DAOs created in
	 * initComponents.
	 */
	@Override
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleAb80Inicial  , controleAb80Final);
		ControleDeNavegacao.inicialFinal(controleAb15tipoIni  , controleAb15tipoFin);
		ControleDeNavegacao.inicialFinal(controleAb02portIni  , controleAb02portFin);
		ControleDeNavegacao.inicialFinal(controleAb19operIni, controleAb19operFin);

		txtMovimento.setValor(da022Dao.findProximoMovimento(false));
	}

	/*
	 * Evento acionado ao pressionar o botão 'Importar' para importar os
	 * documentos do movimento informado
	 */
	private void btnImpMovimentoActionPerformed(ActionEvent e) {
		// Runs the movement import inside a MultitecSwingThread showing "Aguarde...". A
		// ValidacaoException reaching this catch is shown as a warning, and any other exception
		// goes to TelaErro. exibirDocumentosByMovimento starts a second MultitecSwingThread of its
		// own for the row filling.
		try {			
			//inicia thread que importa os documentos para realizar
			//a remessa de pagamento de fornecedores pelo movimento
			new MultitecSwingThread("Aguarde...", false){
				@Override
				public boolean execucao() throws Exception, ValidacaoException, ThreadCanceladaException {
					exibirDocumentosByMovimento();
					return true;
				}				
			}.iniciaExecucao();
		
		} catch (ValidacaoException ex){
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);	
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao importar documentos para remessa.");	
		}		
	}
	
	/**
	 * Método que popula o spreadSheet com os documentos de acordo com o movimento informado.
	 */
	private void exibirDocumentosByMovimento() {
		//limpa os dados do spreadSheet
		sprDa02s.apagarSpread();
				
		//verifica se o banco foi informado
		Ab45 ab45 = (Ab45)controleAb45.getObjeto();
	
		// The grid is cleared before any check. The checks then run in order: a bank is chosen, a
		// movement number is typed, and the movement does not belong to another bank. Each failure
		// moves focus to the field at fault and throws ValidacaoException, so a failed check
		// leaves the grid empty.
		if (ab45 == null){
			nvgAb45Codigo.requestFocus();
			throw new ValidacaoException("Necessário informar o banco.");		
		}

		//verifica se o n° do movimento foi informado
		if (txtNumMovim.getValorInteger() == null){
			txtNumMovim.requestFocus();
			throw new ValidacaoException("Necessário informar o número do movimento.");
		}
	
		//verifica se o banco informado é diferente do banco do movimento
		if (da022Dao.existeBancoDiferente(false, txtNumMovim.getValorInteger(), ab45.getAb45id())) {
			nvgAb45Codigo.requestFocus();
			throw new ValidacaoException("O banco informado é diferente do banco da integração bancária. Processo cancelado.");
		}
		
		try {
			// Row filling runs in its own thread, reading ab45 from the enclosing method and the
			// movement number from the field.
			new MultitecSwingThread("Aguarde...",false) {
				@Override
				public boolean execucao() throws Exception, ValidacaoException, ThreadCanceladaException {
					//busca os documentos que estão no movimento informado
					List<Da02> lst = da02Dao.findDoctosByMovimento(false, txtNumMovim.getValorLong());
					
					Decimal total = new Decimal(0);	 
					// The row index starts at 0 because the grid was just cleared. Each addRow
					// appends the row this index then addresses, so the two must advance together.
					int linha = 0;
					
					//se possuir dados para o movimento
					if (lst != null && lst.size() > 0) {			
						//para cada documento do movimento
						for (Da02 da02 : lst) {
							super.setMensagem("Importando documento "+ da02.getDa02num());
							
							//busca a última integração do documento no movimento
							Da022 da022 = da022Dao.findUltimaIntegracaoByMovimento(da02.getDa02id(), txtNumMovim.getValorInteger());
							
							//monta a string referente a forma de pagamento do documento
							String formaPagtoDescr = formaPgto(ab45.getAb45layout(),(da022 == null ? 0: da022.getDa022fp()));
							
							//adiciona uma linha no spreadSheet e alimenta seus respectivos dados 									
							sprDa02s.addRow();
							// Every row here comes from the movement, so "Em\n Mov" is always
							// true.
							sprDa02s.setValueAt(true, linha, "Em\n Mov");
							sprDa02s.setValueAt(formaPagtoDescr, linha, "Forma de Pagamento");
							// Without an integration the reader flag defaults to true; otherwise
							// it is true only when da022leitor equals 1.
							sprDa02s.setValueAt(da022 == null?true:da022.getDa022leitor().equals(1), linha, "Leitor");
							sprDa02s.setValueAt(da022 == null?null:da022.getDa022codbarras(), linha, "Código de Barras");
							// Entity, document type, bearer and operation are shown as "code-name"
							// text for display only; saving never reads them back.
							sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), linha, "Entidade");
							sprDa02s.setValueAt(da02.getDa02dtvcton(), linha, "Vcto");
							sprDa02s.setValueAt(da02.getDa02valor(), linha, "Valor");
							sprDa02s.setValueAt(da022 == null?null:da022.getDa022dtpgto(), linha, "Pgto");
							sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), linha, "Documento");
							sprDa02s.setValueAt(da02.getDa02num(), linha, "Número");
							sprDa02s.setValueAt(da02.getDa02serie(), linha, "Série");
							sprDa02s.setValueAt(da02.getDa02parcela(), linha, "Parcela");
							sprDa02s.setValueAt(da02.getDa02dtemis(), linha, "Emissão");
							sprDa02s.setValueAt(da02.getAb02().getAb02codigo() + "-" + da02.getAb02().getAb02nome(), linha, "Portador");
							sprDa02s.setValueAt(da02.getAb19().getAb19codigo() + "-" + da02.getAb19().getAb19descr(), linha, "Operação");
							sprDa02s.setValueAt(da022 == null?null:da022.getDa022histrem(), linha, "Histórico");							
							sprDa02s.setValueAt(da02, linha, "Instancia");
							// The total sums every document added, regardless of selection.
							total = total.sum(da02.getDa02valor());
							
							//seta a cor da linha inserida
							sprDa02s.setRowColor(linha, new Color(255, 255, 210), null);	
							
							linha++;
						}
					} else {
						// With no documents the grid stays empty and the total shown is zero.
						Mensagem.exibirMensagem("Movimento não encontrado.", TipoMensagem.INFORMATION);
					}
					txtTotal.setValor(total);
					return true;
				}		
			}.iniciaExecucao();
		} catch (ValidacaoException ex){
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);	
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao importar documentos para remessa.");		
		}
	}

	/*
	 * Evento que ocorre no botão 'Importar' para exibir os documentos
	 * que podem ser utilizados para a remessa para pagamento dos fornecedores
	 */
	private void btnImportarActionPerformed(ActionEvent e) {
		// Fills the grid with documents matching the filter ranges. When a movement number is
		// typed, it first reloads that movement's documents, so filtered rows are appended after
		// the movement rows.
		try {			
			//inicia thread que irá alimentar o spreadSheet com os documentos
			new MultitecSwingThread("Aguarde...",true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Without a bank the thread shows a message, returns false and adds nothing.
					Ab45 ab45 = (Ab45)controleAb45.getObjeto();
					
					//verifica se o ab45 foi informado
					if (ab45 == null){
						Mensagem.exibirMensagem("Necessário informar o banco.", TipoMensagem.INFORMATION);
						nvgAb45Codigo.requestFocus();
						return false;
					}						

					//se foi informado um numero de movimento, carrega primeiro os documentos dele
					Decimal total = new Decimal(0);
					// Without a movement number the grid is simply cleared before appending.
					if (txtNumMovim.getValorInteger() == null){
						sprDa02s.apagarSpread();
					} else{	
						exibirDocumentosByMovimento(); //alimenta as informações por meio do movimento
						total = txtTotal.getValorDecimal();
					}
					
					// Arguments are the number, emission and due-date ranges, a fixed 0, the four
					// range clauses from the selection lists and the checkbox state. A document
					// returned here that is already a movement row is added again, and saving then
					// rejects the repeat.
					List<Da02> lst = da02Dao.findDoctosARealizarNaoEnviadosACobOrPgto(false, 
							 																					                    txtNumDocIni.getValorInteger(), 
							 																					                    txtNumDocFin.getValorInteger(), 
							 																					                    txtEmisInicial.getValorDate(),
							 																					                    txtEmisFinal.getValorDate(),
							 																					                    txtVctoInicial.getValorDate(),
							 																					                    txtVctoFinal.getValorDate(),
							 																					                    0,
							 																					                    btlAb80.getWhereInicialFinal(),
							 																					                    btlAb15.getWhereInicialFinal(),
							 																					                    btlAb02.getWhereInicialFinal(),
							 																					                    btlAb19.getWhereInicialFinal(),
							 																					                    chkDocEnviados.isSelected(),
							 																					                    false);
					// The index starts at the current row count so new rows go after any movement
					// rows.
					int linha = sprDa02s.getRowCount();
					
					//se possuir dados
					if (lst != null && lst.size() > 0) {		
						for (Da02 da02 : lst) {
							if (isCancelado()) {
								throw new ThreadCanceladaException();								
							}
							
							super.setMensagem("Importando documento "+ da02.getDa02num());
							
							//adiciona uma linha no spreadSheet e alimentas seus respectivos dados
							sprDa02s.addRow();
							// "Em\n Mov" is true when the document already has at least one Da022
							// record.
							sprDa02s.setValueAt(da02.getDa022s() != null && da02.getDa022s().size() > 0, linha, "Em\n Mov");
							sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), linha, "Entidade");
							sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), linha, "Documento");
							sprDa02s.setValueAt(da02.getDa02num(), linha, "Número");
							sprDa02s.setValueAt(da02.getDa02serie(), linha, "Série");
							sprDa02s.setValueAt(da02.getDa02parcela(), linha, "Parcela");
							sprDa02s.setValueAt(da02.getDa02dtemis(), linha, "Emissão");
							sprDa02s.setValueAt(da02.getDa02dtvcton(), linha, "Vcto");
							// Payment date is pre-filled with the due date. The payment form is
							// left empty, so it must be set per row or with Fixar before saving.
							sprDa02s.setValueAt(da02.getDa02dtvcton(), linha, "Pgto");
							sprDa02s.setValueAt(da02.getDa02valor(), linha, "Valor");
							sprDa02s.setValueAt(da02.getAb02().getAb02codigo() + "-" + da02.getAb02().getAb02nome(), linha, "Portador");
							sprDa02s.setValueAt(da02.getAb19().getAb19codigo() + "-" + da02.getAb19().getAb19descr(), linha, "Operação");
							// History comes from the chosen bank's default history text.
							sprDa02s.setValueAt(ab45.getAb45historico(), linha, "Histórico");							
							sprDa02s.setValueAt(da02, linha, "Instancia");
							total = total.sum(da02.getDa02valor());
							
							linha++;								
						}					
					} else {
						// When the filter finds nothing, any movement rows already loaded stay,
						// and the total still reflects them.
						Mensagem.exibirMensagem("Nenhum documento foi encontrado com os parâmetros informados.", TipoMensagem.INFORMATION);
					}
					txtTotal.setValor(total);
					return true;
				}								
			}.iniciaExecucao();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao importar documentos para remessa.");		
		}
	}

	/*
	 * Evento para salvar as informações do movimento de acordo
	 * com os documentos informados no spreadSheet.
	 * Em seguida o formulário fica limpo para receber nova entrada.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		// Saves the grid as a movement. It confirms with the user, then checks every row before
		// any thread starts. It then builds the payload and calls the business object inside a
		// MultitecSwingThread. The form is reset only when iniciaExecucao returns true.
		try {
			//verifica se o banco foi informado
			Ab45 ab45 = (Ab45)controleAb45.getObjeto();
			if (ab45 == null){										
				Mensagem.exibirMensagem("Necessário informar o banco.", TipoMensagem.INFORMATION);
				nvgAb45Codigo.requestFocus();
				return;
			}
			
			// Both branches set the same success text; only the confirmation question differs
			// between rewriting the typed movement and creating a new one.
			String msg = null;
			
			//se a pessoa ja informou o n° do movimento daí iremos atualizar 
			//as informações, do contrário iremos inserir.
			if (txtNumMovim.getValorInteger() != null){
				//verifica se a pessoa realmente quer sobrepor o movimento informado
				if (Mensagem.exibirMensagem("Confirma alteração do movimento?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
					return;
				
				msg = "Gravação realizada com sucesso.";				
			} else {
				//verifica se a gravação realmente será registrada
				if (Mensagem.exibirMensagem("Confirma gravação do movimento?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
					return;
				
				msg = "Gravação realizada com sucesso.";				
			}					
			
			//usado para verificar se possui documentos repetidos
			Set<Da02> lst = new HashSet<Da02>();
			
			//percorre os documentos informados no spreadSheet
			for(int i = 0;i < sprDa02s.getRowCount();i++){
				// The document comes from the hidden "Instancia" column.
				Da02 da02 = (Da02)sprDa02s.getValueAt(i, "Instancia");

				//se possuir documentos repetidos
				if (lst != null && lst.contains(da02)){
					// The exception carries the grid, row index and column, so the error can point
					// at the cell involved.
					throw new ValidacaoSpreadException("Existem documentos informados mais que uma vez.", sprDa02s, i, "Código de Barras");
				}				
				lst.add(da02);

				//verifica se a forma de pagamento foi informada
				String fp = sprDa02s.getValorString(i, "Forma de Pagamento");
				// A null, blank or one-character value fails. The blank item offered for layouts
				// without a list, or an untouched cell, cannot yield the two-digit code parsed
				// during the save.
				if (fp == null || fp.length() < 2){
					throw new ValidacaoSpreadException("Necessário informar a forma de pagamento.", sprDa02s, i, "Forma de Pagamento");
				}
			}

			// The if tests the value returned by iniciaExecucao, so the success message and reset
			// happen only when it returns true.
			if (new MultitecSwingThread("Aguarde...",false){
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					//adiciona o número do movimento para ser gravado
					Integer movim = txtMovimento.getValorInteger();
					if (txtNumMovim.getValorInteger() != null){
						movim = txtNumMovim.getValorInteger();
					}					

					//prepara os dados do movimento que serão gravados
					MultiMap map = new MultiMap("da02, historico, leitor, codBarras, fp, dtPgto");
					for (int i = 0; i < sprDa02s.getRowCount(); i++) {
						map.addRow();
						map.setValueAt((Da02)sprDa02s.getValueAt(i, "Instancia"), i, "da02");
						map.setValueAt(sprDa02s.getValorString(i, "Histórico"), i, "historico");
						map.setValueAt(sprDa02s.getValorBoolean(i, "Leitor"), i, "leitor");
						map.setValueAt(sprDa02s.getValorString(i, "Código de Barras"), i, "codBarras");
						// The code is the first two characters of the chosen string: "05-Crédito
						// em conta real time" gives 5 and "31-..." gives 31. Integer.parseInt
						// needs both characters to be digits, which every list item satisfies.
						map.setValueAt(Integer.parseInt(sprDa02s.getValorString(i, "Forma de Pagamento").substring(0,2)), i, "fp");
						map.setValueAt(sprDa02s.getValorDate(i, "Pgto"), i, "dtPgto");
					}
					
					//instância e configura o bo a ser usada
					SCF3201BO bo = ProcessoMultitec.factory.getSCF3201BO();
					bo.setControleThread(getControleThread());					
					bo.gravarMovimentoPagamento(movim, ab45, map);
					
					return true;
				}				
			}.iniciaExecucao()){
				//reseta o formulário		
				Mensagem.exibirMensagem(msg);
				sprDa02s.apagarSpread();
				txtMovimento.setValor(da022Dao.findProximoMovimento(false));
			}
			
		} catch (ValidacaoException ex){
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);			
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gravar movimento.");
		}
	}

	/*
	 * Através do banco e do número do movimento informado, o processo
	 * irá excluir todas as integrações bancárias realizadas nele.
	 * Em seguida o formulário fica limpo para receber nova entrada.
	 */
	private void btnExcluirMovimentoActionPerformed(ActionEvent e) {
		// Requires both a bank and a movement number, then opens SCF3201P2 for them. Once
		// setVisible(true) returns, the next free number is reloaded and the grid cleared.
		try {
			//verifica se o banco foi informado
			Ab45 ab45 = (Ab45)controleAb45.getObjeto();
		
			if (ab45 == null){
				Mensagem.exibirMensagem("Necessário informar o banco.", TipoMensagem.INFORMATION);
				nvgAb45Codigo.requestFocus();
				return;	
			}			
			
			//verifica se o número do movimento foi informado
			if (txtNumMovim.getValorInteger() == null){
				Mensagem.exibirMensagem("Necessário informar o número do movimento.", TipoMensagem.INFORMATION);
				txtNumMovim.requestFocus();
				return;
			}
						
			new SCF3201P2(this, ab45, txtNumMovim.getValorInteger()).setVisible(true);				
			txtMovimento.setValor(da022Dao.findProximoMovimento(false));
			sprDa02s.apagarSpread();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir tarefa - SCF3201P2.");
		}	
	}

	/*
	 * De acordo com o movimento informado, é exibido a tela
	 * responsável por fazer a integração bancária.
	 * Posteriormente o formulário fica limpo para receber nova entrada.
	 */
	private void btnExportarActionPerformed(ActionEvent e) {
		// Requires a bank, a movement number, and at least one document found for that movement by
		// findDoctosByMovimento before opening SCF3201P1. The grid is cleared once
		// setVisible(true) returns.
		try {
			//verifica se o banco foi informado
			Ab45 ab45 = (Ab45)controleAb45.getObjeto();

			if (ab45 == null){
				Mensagem.exibirMensagem("Necessário informar o banco.", TipoMensagem.INFORMATION);
				nvgAb45Codigo.requestFocus();
				return;
			}
			
			//verifica se o número do movimento foi informado
			if (txtNumMovim.getValorInteger() == null){
				Mensagem.exibirMensagem("Necessário informar o número do movimento.", TipoMensagem.INFORMATION);
				txtNumMovim.requestFocus();
				return;
			}			

			//verifica se o movimento possui documentos relacionados		
			List<Da02> lst = da02Dao.findDoctosByMovimento(false, txtNumMovim.getValorLong());
			
			if (lst == null || lst.size() == 0){
				Mensagem.exibirMensagem("Movimento não encontrado.");
				return;
			}

			//exibir tela da integração bancária
			new SCF3201P1(this, ab45, txtNumMovim.getValorInteger()).setVisible(true);					
			sprDa02s.apagarSpread();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir tarefa - SCF3201P1");
		}
	}

	/**
	 * Copies the default combo's text into the "Forma de Pagamento" cell of each selected row.
	 * Because the text matches the column's items exactly, it passes the length check and the
	 * two-digit parse on save, except for the blank item.
	 */
	private void btnFixarActionPerformed(ActionEvent e) {
		try {
			//seta a forma de pagamento nos documentos
			for(int i : sprDa02s.getSelectedRows()){
				sprDa02s.setValueAt(cmbFPgtoDefault.getSelectedItem().toString(), i, "Forma de Pagamento");
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao setar forma de pagamento nos documentos.");	
		}	
	}

	/*
	 * Ao sair do campo do banco, o processo irá verificar se a tarefa pode
	 * ser realizada.
	 */
	private void nvgAb45CodigoFocusLost(FocusEvent e) {	
		// On leaving the bank field, it warns and returns focus to the field when the typed
		// movement belongs to another bank. The check is skipped when no bank matched. The
		// payment-form lists are rebuilt in both cases, from the bank's layout or as the single
		// blank item.
		try {
			Ab45 ab45 = (Ab45)controleAb45.getObjeto();
		
			//verifica se o banco informado é diferente do 
			//banco do movimento informado
			if (ab45 != null){				
				// The movement number passed here may be null when none was typed.
				if (da022Dao.existeBancoDiferente(false, txtNumMovim.getValorInteger(), ab45.getAb45id())){
					Mensagem.exibirMensagem("O banco informado é diferente do banco da integração bancária. Processo cancelado.", TipoMensagem.WARNING);
					nvgAb45Codigo.requestFocus();				
				}
			}
            //setar a forma de pagamento
            this.configurarComboValor(ab45);			
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir dados do banco.");
		}				
	}

	private void txtNumMovimFocusLost(FocusEvent e) {
		// With no movement number typed, focus moves on from the movement import button to the
		// next component in the focus order instead of stopping on it.
		if (txtNumMovim.getValorInteger() == null)
			btnImpMovimento.transferFocus();
	}

	/*
	 * Evento que acontece ao digitar nos documentos do spreadsheet. Aqui 
	 * ele irá atualizar a variavel responsável pela soma dos lançamentos.
	 */
	private void sprDa02sKeyPressed(KeyEvent e) {
		// Sums "Valor" over the selected rows and shows it in txtTotal. For example, selected rows
		// of 10.00 and 2.50 show 12.50, and with no selection it shows 0.
		try {
			Decimal total = new Decimal(0);
			
			int[] sel = sprDa02s.getSelectedRows(); 			

			if(sel != null && sel.length>=0) {				
				for (int row : sel) {
					total = total.sum(sprDa02s.getValorDecimal(row, "Valor"));
				}
			}			
			
			txtTotal.setValor(total);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao somar lançamentos.");
		}
	}

	/*
	 * Evento que acontece ao clicar nos documentos do spreadsheet. Aqui 
	 * ele irá atualizar a variavel responsável pela soma dos lançamentos.
	 */
	private void sprDa02sMouseClicked(MouseEvent e) {
		// Same sum as for key presses, so clicking rows shows the total of the current selection.
		try {
			Decimal total = new Decimal(0);
			
			int[] sel = sprDa02s.getSelectedRows(); 			

			if(sel != null && sel.length>=0) {				
				for (int row : sel) {
					total = total.sum(sprDa02s.getValorDecimal(row, "Valor"));
				}
			}			
			
			txtTotal.setValor(total);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao somar lançamentos.");
		}
	}
	
	/**
	 * Método que configura a combo de formas de pagamento por intermédio do layout
	 * do banco, cada layout possui suas specificidades
	 *  
	 * @param ab45 - banco cujo layout define as formas de pagamento
	 */
    private void configurarComboValor(Ab45 ab45){
        // Clears both payment-form lists, then fills them with the same items for the bank's
        // layout code. A null bank or a layout without a list leaves one blank item, which saving
        // rejects. The grid column and the default combo must hold identical strings, because
        // Fixar copies the combo text into cells.
        try {
            cmbFPgtoDefault.removeAllItems();
            ((ColunaComboBox)sprDa02s.getColuna("Forma de Pagamento")).removeAllItens();
        
            // The single blank entry is the fallback for a missing bank or an unlisted layout.
            Object[] formaPgtoItens = {""};
        
            if (ab45 != null){
                // Layouts 5 and 135 get the same four items.
                if (ab45.getAb45layout() == 5){
                    formaPgtoItens = new Object[] { "01-Crédito em conta corrente ou poupança",
                                                    "05-Crédito em conta real time",
                                                    "30-Liquidação de títulos do próprio banco",
                                                    "31-Pagamento de títulos em outros bancos" };
                } else if (ab45.getAb45layout() == 6){
                    formaPgtoItens = new Object[] { "01-Crédito em conta corrente ou poupança",
                                                    "03-DOC/TED",
                                                    "05-Crédito em conta real time",
                                                    "30-Liquidação de títulos do próprio banco",
                                                    "31-Pagamento de títulos em outros bancos",
                                                    "41-TED - Outra titularidade",
                                                    "43-TED - Mesma titularidade" };
                } else if (ab45.getAb45layout() == 15){
                    formaPgtoItens = new Object[] { "01-Crédito em conta corrente",
                                                    "05-Crédito em conta poupança",
                                                    "30-Liquidação de títulos do próprio banco",
                                                    "31-Pagamento de títulos em outros bancos",
                                                    "50-Débito em conta corrente" };
                } else if (ab45.getAb45layout() == 35){
                    formaPgtoItens = new Object[] { "01-Crédito em conta corrente",
                                                    "03-DOC C - outro titular",
                                                    "05-Crédito em conta poupança",
                                                    "06-Crédito em conta corrente da mesma titularidade",
                                                    "07-DOC D - mesmo titular",
                                                    "10-OP - Ordem de pagamento",
                                                    "13-Pagamento de concessionárias",
                                                    "30-Pagamento de títulos em cobrança no Itaú",
                                                    "31-Pagamento de títulos em cobrança em outros bancos",
                                                    "41-TED – outro titular",
                                                    "43-TED - mesmo titular" };
                } else if (ab45.getAb45layout() == 95){
                    formaPgtoItens = new Object[] { "01-Crédito em conta corrente",
                                                    "05-Crédito em conta poupança",
                                                    "30-Liquidação de títulos do próprio banco",
                                                    "31-Liquidação de títulos outros bancos" };
                } else if (ab45.getAb45layout() == 125){
                    formaPgtoItens = new Object[] { "30-Liquidação de títulos em carteira de cobrança no HSBC",
                    	                            "31-Liquidação de títulos em carteira em outros bancos",
                    	                            "32-Liberação de títulos HSBC" };
                } else if (ab45.getAb45layout() == 135) {
                    formaPgtoItens = new Object[] { "01-Crédito em conta corrente ou poupança",
                                                    "05-Crédito em conta real time",
                                                    "30-Liquidação de títulos do próprio banco",
                                                    "31-Pagamento de títulos em outros bancos" };
                }
            }     
            ((ColunaComboBox)sprDa02s.getColuna("Forma de Pagamento")).addItens(formaPgtoItens);
            cmbFPgtoDefault.addItens(formaPgtoItens);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao configurar as combos de valores do documento.");
        }
    }
	
	/**
	 * Método que retorna a forma de pagamento de acordo com código de layout
	 * e a forma de pagamento
	 * 
	 * @param codLayout	- código de layout
	 * @param codFP		- código da forma de pagamento 
	 */
	private String formaPgto(int codLayout, Integer codFP){	
		// Maps a stored payment-form code back to the exact item string configurarComboValor
		// offers for the same layout, so a reloaded row shows a value the column holds. Unknown
		// layouts or codes return null. For example, layout 15 with code 50 gives "50-Débito em
		// conta corrente", while layout 5 with code 3 gives null. Adding a layout or code means
		// adding the same string in both methods.
		if (codLayout == 5) {
			// codFP is an Integer, unboxed by the switch.
			switch (codFP) {
				case 1: return "01-Crédito em conta corrente ou poupança";
				case 5: return "05-Crédito em conta real time";
				case 30: return "30-Liquidação de títulos do próprio banco";
				case 31: return "31-Pagamento de títulos em outros bancos";
			}
		} else if (codLayout == 6){
			switch (codFP) {
				case 1: return "01-Crédito em conta corrente ou poupança";
				case 3: return "03-DOC/TED";
				case 5: return "05-Crédito em conta real time";
				case 30: return "30-Liquidação de títulos do próprio banco";
				case 31: return "31-Pagamento de títulos em outros bancos";
				case 41: return "41-TED - Outra titularidade";
				case 43: return "43-TED - Mesma titularidade";								
			} 
		}  else if (codLayout == 15) {
			switch (codFP) {
				case 1: return "01-Crédito em conta corrente";
				case 5: return "05-Crédito em conta poupança";
				case 30: return "30-Liquidação de títulos do próprio banco";
				case 31: return "31-Pagamento de títulos em outros bancos";
				case 50: return "50-Débito em conta corrente";
			}
		} else if (codLayout == 35) {
			switch (codFP) {
				case 1: return "01-Crédito em conta corrente";
			    case 3: return "03-DOC C - outro titular";
			    case 5: return "05-Crédito em conta poupança";
			    case 6: return "06-Crédito em conta corrente da mesma titularidade";
			    case 7: return "07-DOC D - mesmo titular";
		        case 10: return "10-OP - Ordem de pagamento";
	    	    case 13: return "13-Pagamento de concessionárias";
			    case 30: return "30-Pagamento de títulos em cobrança no Itaú";
			    case 31: return "31-Pagamento de títulos em cobrança em outros bancos";
			    case 41: return "41-TED – outro titular";
			    case 43: return "43-TED - mesmo titular";
			}
	    } else if (codLayout == 95) {
	        switch (codFP) {
	        	case 1: return "01-Crédito em conta corrente";
	        	case 5: return "05-Crédito em conta poupança";
	        	case 30: return "30-Liquidação de títulos do próprio banco";
	        	case 31: return "31-Liquidação de títulos outros bancos";
	        }
	    } else if (codLayout == 125) {
	    	switch (codFP) {
		        case 30: return "30-Liquidação de títulos em carteira de cobrança no HSBC";
		        case 31: return "31-Liquidação de títulos em carteira em outros bancos";
		        case 32: return "32-Liberação de títulos HSBC";
	    	}
		} else if (codLayout == 135) {
			switch (codFP) {
				case 1: return "01-Crédito em conta corrente ou poupança";
				case 5: return "05-Crédito em conta real time";
				case 30: return "30-Liquidação de títulos do próprio banco";
				case 31: return "31-Pagamento de títulos em outros bancos";
			}
		}	    			
		// Reached when no layout branch returned a string; the caller stores this null in the grid
		// cell.
		return null;
	}	

	/**
	 * These accessors return the live components, navigation controls and DAOs held in fields, not
	 * copies.
	 */
	public Ab451DAO getAb451Dao() {
		return ab451Dao;
	}

	public ButtonList getBtlAb02() {
		return btlAb02;
	}

	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	public ButtonList getBtlAb19() {
		return btlAb19;
	}

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	public Button getBtnImportar() {
		return btnImportar;
	}

	public ControleDeNavegacao getControleAb02() {
		return controleAb02;
	}

	public ControleDeNavegacao getControleAb02portFin() {
		return controleAb02portFin;
	}

	public ControleDeNavegacao getControleAb02portIni() {
		return controleAb02portIni;
	}

	public ControleDeNavegacao getControleAb15tipoFin() {
		return controleAb15tipoFin;
	}

	public ControleDeNavegacao getControleAb15tipoIni() {
		return controleAb15tipoIni;
	}

	public ControleDeNavegacao getControleAb19() {
		return controleAb19;
	}

	public ControleDeNavegacao getControleAb19operFin() {
		return controleAb19operFin;
	}

	public ControleDeNavegacao getControleAb19operIni() {
		return controleAb19operIni;
	}

	public ControleDeNavegacao getControleAb45() {
		return controleAb45;
	}

	public ControleDeNavegacao getControleAb80Final() {
		return controleAb80Final;
	}

	public ControleDeNavegacao getControleAb80Inicial() {
		return controleAb80Inicial;
	}

	public Da022DAO getDa022Dao() {
		return da022Dao;
	}

	public Da02DAO getDa02Dao() {
		return da02Dao;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabelDa11ent() {
		return labelDa11ent;
	}

	public Label getLabelDa11ent10() {
		return labelDa11ent10;
	}

	public Label getLabelDa11ent11() {
		return labelDa11ent11;
	}

	public Label getLabelDa11ent12() {
		return labelDa11ent12;
	}

	public Label getLabelDa11ent2() {
		return labelDa11ent2;
	}

	public Label getLabelDa11ent3() {
		return labelDa11ent3;
	}

	public Label getLabelDa11ent4() {
		return labelDa11ent4;
	}

	public Label getLabelDa11ent5() {
		return labelDa11ent5;
	}

	public Label getLabelDa11ent6() {
		return labelDa11ent6;
	}

	public Label getLabelDa11ent7() {
		return labelDa11ent7;
	}

	public Label getLabelDa11ent8() {
		return labelDa11ent8;
	}

	public Label getLabelDa11ent9() {
		return labelDa11ent9;
	}

	public Label getLblAa80naFinal() {
		return lblAa80naFinal;
	}

	public Label getLblAa80naInicial() {
		return lblAa80naInicial;
	}

	public Label getLblAb02descrFin() {
		return lblAb02descrFin;
	}

	public Label getLblAb02descrIni() {
		return lblAb02descrIni;
	}

	public Label getLblAb15DescrFin() {
		return lblAb15DescrFin;
	}

	public Label getLblAb15DescrIni() {
		return lblAb15DescrIni;
	}

	public Label getLblAb19descrFin() {
		return lblAb19descrFin;
	}

	public Label getLblAb19descrIni() {
		return lblAb19descrIni;
	}

	public Label getLblAb45nome() {
		return lblAb45nome;
	}

	public TextFieldNavegacao getNvgAb02portFin() {
		return nvgAb02portFin;
	}

	public TextFieldNavegacao getNvgAb02portIni() {
		return nvgAb02portIni;
	}

	public TextFieldNavegacao getNvgAb15tipoFin() {
		return nvgAb15tipoFin;
	}

	public TextFieldNavegacao getNvgAb15tipoIni() {
		return nvgAb15tipoIni;
	}

	public TextFieldNavegacao getNvgAb19operFin() {
		return nvgAb19operFin;
	}

	public TextFieldNavegacao getNvgAb19operIni() {
		return nvgAb19operIni;
	}

	public TextFieldNavegacao getNvgAb45Codigo() {
		return nvgAb45Codigo;
	}

	public TextFieldNavegacao getNvgAb80Final() {
		return nvgAb80Final;
	}

	public TextFieldNavegacao getNvgAb80Inicial() {
		return nvgAb80Inicial;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel11() {
		return panel11;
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

	public Panel getPanel6() {
		return panel6;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public Panel getPnlDocumentos() {
		return pnlDocumentos;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprDa02s() {
		return sprDa02s;
	}

	public TextFieldData getTxtEmisFinal() {
		return txtEmisFinal;
	}

	public TextFieldData getTxtEmisInicial() {
		return txtEmisInicial;
	}

	public TextFieldInteger getTxtMovimento() {
		return txtMovimento;
	}

	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
	}

	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}

	public TextFieldInteger getTxtNumMovim() {
		return txtNumMovim;
	}

	public ComboBox getCmbFPgtoDefault() {
		return cmbFPgtoDefault;
	}

	public Label getLabel13() {
		return label13;
	}

	public Button getBtnFixar() {
		return btnFixar;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel12() {
		return label12;
	}

	public Button getBtnImpMovimento() {
		return btnImpMovimento;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel8() {
		return label8;
	}

	public Panel getPanel12() {
		return panel12;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public Button getBtnExportar() {
		return btnExportar;
	}

	public Button getBtnExcluirMovimento() {
		return btnExcluirMovimento;
	}

	public CheckBox getChkDocEnviados() {
		return chkDocEnviados;
	}

	public TextFieldDecimal getTxtTotal() {
		return txtTotal;
	}

	public TextFieldData getTxtVctoFinal() {
		return txtVctoFinal;
	}

	public TextFieldData getTxtVctoInicial() {
		return txtVctoInicial;
	}

	// JFormDesigner - Variables declaration - DO NOT MODIFY//GEN-BEGIN:variables
	private sam.cliente.swing.kernel.componentes.Panel panel6;
	private TextFieldNavegacao nvgAb15tipoIni;
	private Label lblAb15DescrIni;
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15tipoFin;
	private Label lblAb15DescrFin;
	private Label labelDa11ent7;
	private Label labelDa11ent8;
	private sam.cliente.swing.kernel.componentes.Panel panel8;
	private TextFieldNavegacao nvgAb02portIni;
	private Label lblAb02descrIni;
	private TextFieldNavegacao nvgAb02portFin;
	private Label lblAb02descrFin;
	private ButtonList btlAb02;
	private Label labelDa11ent9;
	private Label labelDa11ent10;
	private sam.cliente.swing.kernel.componentes.Panel panel11;
	private Label label11;
	private Label label12;
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private sam.cliente.swing.kernel.componentes.Panel panel4;
	private Label labelDa11ent5;
	private Label labelDa11ent6;
	private TextFieldData txtEmisInicial;
	private TextFieldData txtEmisFinal;
	private sam.cliente.swing.kernel.componentes.Panel panel3;
	private Label labelDa11ent3;
	private Label labelDa11ent4;
	private TextFieldData txtVctoInicial;
	private TextFieldData txtVctoFinal;
	private sam.cliente.swing.kernel.componentes.Panel panel2;
	private Label label1;
	/**
	 * Movement being reloaded or rewritten; null means a new movement will be created.
	 */
	private TextFieldInteger txtNumMovim;
	private Button btnImpMovimento;
	private sam.cliente.swing.kernel.componentes.Panel panel7;
	private TextFieldNavegacao nvgAb19operIni;
	private Label lblAb19descrIni;
	private TextFieldNavegacao nvgAb19operFin;
	private Label lblAb19descrFin;
	private ButtonList btlAb19;
	private Label labelDa11ent11;
	private Label labelDa11ent12;
	private sam.cliente.swing.kernel.componentes.Panel panel5;
	private TextFieldNavegacao nvgAb45Codigo;
	private Label lblAb45nome;
	private Label label2;
	/**
	 * Next free movement number, refreshed at load and after each save or delete.
	 */
	private TextFieldInteger txtMovimento;
	private sam.cliente.swing.kernel.componentes.Panel pnlDocumentos;
	private ScrollPane scrollPane1;
	/**
	 * Shared grid that both imports fill, the total handlers sum, and the save reads row by row.
	 */
	private Spread sprDa02s;
	private ComboBox cmbFPgtoDefault;
	private Label label13;
	private Button btnFixar;
	private Label label4;
	/**
	 * Total of either all rows or the selected rows, depending on which handler ran last.
	 */
	private TextFieldDecimal txtTotal;
	private Label label8;
	private sam.cliente.swing.kernel.componentes.Panel panel1;
	private Label labelDa11ent;
	private Label labelDa11ent2;
	private TextFieldNavegacao nvgAb80Inicial;
	private TextFieldNavegacao nvgAb80Final;
	private Label lblAa80naInicial;
	private Label lblAa80naFinal;
	private ButtonList btlAb80;
	private Panel panel12;
	private Button btnImportar;
	private Button btnGravar;
	private Button btnExportar;
	private Button btnExcluirMovimento;
	private CheckBox chkDocEnviados;
	// JFormDesigner - End of variables declaration//GEN-END:variables
	
	//controles de navegaçao
	private ControleDeNavegacao controleAb80Inicial;
	private ControleDeNavegacao controleAb80Final;
	private ControleDeNavegacao controleAb15tipoIni;
	private ControleDeNavegacao controleAb15tipoFin;
	private ControleDeNavegacao controleAb02portIni;
	private ControleDeNavegacao controleAb02portFin;
	private ControleDeNavegacao controleAb19operIni;
	private ControleDeNavegacao controleAb19operFin;
	/**
	 * Its getObjeto() is the chosen bank read by every handler, or null when nothing matched.
	 */
	private ControleDeNavegacao controleAb45;
	private ControleDeNavegacao controleAb02;
	private ControleDeNavegacao controleAb19;
		
	private Ab451DAO ab451Dao;
	/**
	 * Used for both document queries and for checking that a movement has documents before export.
	 */
	private Da02DAO da02Dao;
	/**
	 * Used for the next free movement number, the bank-mismatch check and each document's last
	 * integration.
	 */
	private Da022DAO da022Dao;		
}
