/*
 * Swing process screen for redoing the stock allocations of one record chosen in the Ficha field.
 * Only records with bb10dtenc set can be chosen. Loading a record fills a read-only upper grid
 * with its current allocations, one row per bb102id. The user builds replacement allocations for
 * the selected upper row in the lower grid, and Fixar validates them and stores them as a MultiMap
 * in that row's hidden mapNovoDirec column. Clicking an upper row reloads its stored map into the
 * lower grid. Gravar collects every stored map, keyed by bb102id, and sends them with the chosen
 * date and new status to SCQ1006BO on a background thread.
 */
package sam.cliente.swing.tarefas.scq;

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
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scq.SCQ1006BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scq.Bb102DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab54;
import sam.vo.scq.Bb10;

/**
 * All working state lives in the two grids: the upper grid holds the loaded allocations plus one
 * stored map per row, and the lower grid is only an editing buffer for the currently selected
 * upper row.
 */
public class SCQ1006 extends TelaProcesso {

	private Label label1;
	private TextFieldNavegacao nvgBb10num;
	private Panel panel1;
	private Label lblAb50codigo;
	private Label lblAa50na;
	private Label label2;
	private TextFieldDecimal txtBb10qt;
	private Label label4;
	private ComboBox cmbBb10status;
	private Panel pnlNovoDirec;
	private ScrollPane scrollPane1;
	private Spread sprNovoDirec;
	private Button btnFixar;
	private Label label3;
	private Button btnGravar;
	private Panel panel2;
	private ScrollPane scrollPane2;
	private Spread sprDirecAtual;
	private Label label5;
	private Label label6;
	private TextFieldData txtData;
	private Label label7;
	private ComboBox cmbBb10statusNovo;
	/**
	 * controleBb10num loads the header fields and the upper grid. The other two controllers bind
	 * the lower grid's Status and Local columns to Ab54 and Ab19 lookups, and
	 * getObjetoInSpread(row) returns the object chosen in that row.
	 */
	private ControleDeNavegacao controleBb10num, controleAb54codigo, controleAb19codigo;
	/**
	 * Assigned in initComponents and used from the record controller's preencherComponentes to
	 * fetch allocations for the loaded record.
	 */
	private Bb102DAO bb102Dao;
	
	/** Creates new form SCQ1006 */
	public SCQ1006(Frame parent) {
		super(parent);
		setTitle("SCQ1006 - Refazer Direcionamentos"); 
		// Every component and controller field stays null until initComponents runs here, so
		// nothing may touch them before construction ends.
		initComponents();
	}

	/**
	 * Builds the absolute layout first, packs the window, then wires the controllers, grid columns
	 * and row listener. Grid columns must all be added before configuraSpread is called on each
	 * grid.
	 */
	protected void initComponents() {			
		
		label1 = new Label();
		nvgBb10num = new TextFieldNavegacao();
		panel1 = new Panel();
		lblAb50codigo = new Label();
		lblAa50na = new Label();
		label2 = new Label();
		txtBb10qt = new TextFieldDecimal();
		label4 = new Label();
		cmbBb10status = new ComboBox();
		pnlNovoDirec = new Panel();
		scrollPane1 = new ScrollPane();
		sprNovoDirec = new Spread();
		btnFixar = new Button();
		label3 = new Label();
		btnGravar = new Button();
		panel2 = new Panel();
		scrollPane2 = new ScrollPane();
		sprDirecAtual = new Spread();
		label5 = new Label();
		label6 = new Label();
		txtData = new TextFieldData();
		label7 = new Label();
		cmbBb10statusNovo = new ComboBox();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child needs explicit bounds, and preferred sizes are computed
		// by hand in the blocks below.
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("Ficha");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(8, 10), label1.getPreferredSize()));
		contentPane.add(nvgBb10num);
		nvgBb10num.setBounds(6, 24, 95, 20);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Item", TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- lblAb50codigo ----
			lblAb50codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb50codigo);
			lblAb50codigo.setBounds(7, 15, 127, 20);

			//---- lblAa50na ----
			lblAa50na.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAa50na);
			lblAa50na.setBounds(136, 15, 220, 20);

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
		panel1.setBounds(105, 7, 365, 41);

		//---- label2 ----
		label2.setText("Quantidade");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(663, 10), label2.getPreferredSize()));

		//---- txtBb10qt ----
		txtBb10qt.setEditable(false);
		txtBb10qt.setEnabled(false);
		// Six decimal places, matching the six-place Quantidade columns in both grids.
		txtBb10qt.setMaxCasasDecimais(6);
		contentPane.add(txtBb10qt);
		txtBb10qt.setBounds(607, 25, 113, txtBb10qt.getPreferredSize().height);

		//---- label4 ----
		label4.setText("Status");
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(475, 10), label4.getPreferredSize()));

		//---- cmbBb10status ----
		cmbBb10status.setEnabled(false);
		contentPane.add(cmbBb10status);
		cmbBb10status.setBounds(474, 25, 127, 20);

		//======== pnlNovoDirec ========
		{
			pnlNovoDirec.setBorder(new TitledBorder(null, "Novo Direcionamento", TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlNovoDirec.setLayout(null);

			//======== scrollPane1 ========
			{
				scrollPane1.setViewportView(sprNovoDirec);
			}
			pnlNovoDirec.add(scrollPane1);
			scrollPane1.setBounds(6, 14, 703, 184);

			//---- btnFixar ----
			btnFixar.setText("Fixar");
			btnFixar.setMnemonic('F');
			// Fixar validates the lower grid and stores it on the selected upper row; see
			// btnFixarActionPerformed.
			btnFixar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnFixarActionPerformed(e);
				}
			});
			pnlNovoDirec.add(btnFixar);
			btnFixar.setBounds(563, 201, 145, 31);

			//---- label3 ----
			label3.setText("F5 para adicionar o(s) novo(s) direcionamento(s) para o direcionamento atual selecionado");
			pnlNovoDirec.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 200), label3.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlNovoDirec.getComponentCount(); i++) {
					Rectangle bounds = pnlNovoDirec.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlNovoDirec.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlNovoDirec.setMinimumSize(preferredSize);
				pnlNovoDirec.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlNovoDirec);
		pnlNovoDirec.setBounds(5, 254, 716, 238);

		//---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(569, 494, 145, 31);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Direcionamento Atual", TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//======== scrollPane2 ========
			{

				//---- sprDirecAtual ----
				sprDirecAtual.addMouseListener(new MouseAdapter() {
					@Override
					public void mouseClicked(MouseEvent e) {
						sprDirecAtualMouseClicked(e);
					}
				});
				scrollPane2.setViewportView(sprDirecAtual);
			}
			panel2.add(scrollPane2);
			scrollPane2.setBounds(6, 13, 704, 166);

			//---- label5 ----
			label5.setText("Selecione o direcionamento atual para efetuar o(s) novo(s) direcionamento(s) do mesmo");
			panel2.add(label5);
			label5.setBounds(new Rectangle(new Point(6, 182), label5.getPreferredSize()));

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
		panel2.setBounds(5, 49, 716, 202);

		//---- label6 ----
		label6.setText("Data Lan\u00e7amentos no SCE/Redirecionamento");
		contentPane.add(label6);
		label6.setBounds(10, 508, 221, 14);
		contentPane.add(txtData);
		txtData.setBounds(231, 501, 100, 21);

		//---- label7 ----
		label7.setText("Novo Status da Ficha");
		contentPane.add(label7);
		label7.setBounds(new Rectangle(new Point(341, 508), label7.getPreferredSize()));
		contentPane.add(cmbBb10statusNovo);
		cmbBb10statusNovo.setBounds(447, 501, 116, cmbBb10statusNovo.getPreferredSize().height);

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
		// pack uses the content pane preferred size computed just above, then the window is
		// centered on its owner.
		pack();
		setLocationRelativeTo(getOwner());
		
		bb102Dao = RootDAO.factory.getBb102DAO();
		
		// The record field accepts integers from 0 to 999999999.
		nvgBb10num.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));		
		
		// The extra joins let the controller read ab50codigo and aa50na, which are bound to the
		// two header labels below.
		controleBb10num = new ControleDeNavegacao(Bb10.class, " INNER JOIN Bc02 ON bb10scq = bc02id INNER JOIN Ab50 ON bb10item = ab50id INNER JOIN Aa50 ON ab50item = aa50id ") {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer ordenacao) {				
				// Limits navigation to records whose bb10dtenc is set, plus the standard filter
				// for this client/server id.
				return ParametrosWhere.createWhere("bb10dtenc IS NOT NULL " + RootDAO.getWherePadrao("And", Bb10.class, SCQ1006.this.getIdClientServer()));
			}

			@Override
			protected void preencherComponentes(Object[] valoresLinha, int ordenacao) {
				// The superclass fills the bound components first. The combos and grids are then
				// set from the loaded row.
				super.preencherComponentes(valoresLinha, ordenacao);

				if (controleBb10num.getObjeto() != null) { 
					// Both combos take the same row value at index 3, so the new status starts
					// equal to the current one. That value is cast to Integer.
					cmbBb10status.setSelectedByStartText((Integer) valoresLinha[3], 1);			
					cmbBb10statusNovo.setSelectedByStartText((Integer) valoresLinha[3], 1);
				}
				
				// Clearing the upper grid also discards every stored map from the previously
				// loaded record, since those maps live in its hidden column.
				sprDirecAtual.apagarSpread();
				sprNovoDirec.apagarSpread();
				
				// With no record loaded a null id is passed, and the check below covers a null or
				// empty result by leaving both grids empty.
				ListResultSet lista = bb102Dao.findDirecionamentosByIdFicha(controleBb10num.getObjeto() != null ? controleBb10num.getObjeto().getValorId() : null);
				
				if (lista != null && lista.size() > 0) {
					// List row i becomes grid row i because the grid was just cleared. The hidden
					// ab54id, ab19id and bb102id are kept so new rows can be seeded from them and
					// the save can key maps by bb102id.
					for(int i = 0; i < lista.size(); i++) {
						sprDirecAtual.addRow();
						
						sprDirecAtual.setValueAt(lista.getString(i, "ab54codigo"), i, "Status");
						sprDirecAtual.setValueAt(lista.getString(i, "ab19codigo"), i, "Local");					
						sprDirecAtual.setValueAt(lista.getString(i, "bb102lote"), i, "Lote");
						sprDirecAtual.setValueAt(lista.getString(i, "bb102serie"), i, "Série");
						sprDirecAtual.setValueAt(lista.getDecimal(i, "bb102qt"), i, "Quantidade");
						sprDirecAtual.setValueAt(lista.getString(i, "bb102just"), i, "Justificativa");
						sprDirecAtual.setValueAt(lista.getLong(i, "bb102stat"), i, "ab54id");
						sprDirecAtual.setValueAt(lista.getLong(i, "bb102local"), i, "ab19id");
						sprDirecAtual.setValueAt(lista.getLong(i, "bb102id"), i, "bb102id");
					}
				}
			}			
		};
		
		controleBb10num.adicionaComponente(nvgBb10num, "bb10num");
		controleBb10num.adicionaComponente(lblAb50codigo, "ab50codigo");
		controleBb10num.adicionaComponente(lblAa50na, "aa50na");
		controleBb10num.adicionaComponente(cmbBb10status, "bb10status");
		controleBb10num.adicionaComponente(txtBb10qt, "bb10qt");
		
		// The last four columns are hidden. mapNovoDirec holds the MultiMap built by Fixar, and
		// null there means the row has no new allocation.
		sprDirecAtual.adicionaColuna(new ColunaString().setNome("Status").setLarguraTexto(15).setEditavel(false));
		sprDirecAtual.adicionaColuna(new ColunaString().setNome("Local").setLarguraTexto(15).setEditavel(false));
		sprDirecAtual.adicionaColuna(new ColunaString().setNome("Lote").setLarguraTexto(15).setEditavel(false));
		sprDirecAtual.adicionaColuna(new ColunaString().setNome("Série").setLarguraTexto(15).setEditavel(false));
		sprDirecAtual.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999999.999999)).setNome("Quantidade").setLarguraTexto(16).setEditavel(false));
		sprDirecAtual.adicionaColuna(new ColunaString(200).setNome("Justificativa").setLarguraTexto(100).setEditavel(false));
		sprDirecAtual.adicionaColuna(new ColunaInteger(true).setNome("ab54id").setVisivel(false));
		sprDirecAtual.adicionaColuna(new ColunaInteger(true).setNome("ab19id").setVisivel(false));
		sprDirecAtual.adicionaColuna(new ColunaInteger(true).setNome("bb102id").setVisivel(false));
		sprDirecAtual.adicionaColuna(new ColunaObject().setNome("mapNovoDirec").setVisivel(false));
		// Rows come only from the loaded record. Single selection keeps each stored map tied to
		// exactly one selected row.
		sprDirecAtual.setPermiteInclusao(false);
		sprDirecAtual.setPermiteExclusao(false);
		sprDirecAtual.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprDirecAtual.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		sprDirecAtual.configuraSpread();
		
		// Status and Local are navigation columns, bound further down to the Ab54 and Ab19
		// controllers.
		sprNovoDirec.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Status").setLarguraTexto(15));
		sprNovoDirec.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Local").setLarguraTexto(15));
		sprNovoDirec.adicionaColuna(new ColunaString().setNome("Lote").setLarguraTexto(15));
		sprNovoDirec.adicionaColuna(new ColunaString().setNome("Série").setLarguraTexto(15));
		// Quantities range from 0 to 999999999.999999 with six decimals, the same range as the
		// upper grid's Quantidade.
		sprNovoDirec.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999999.999999)).setNome("Quantidade").setLarguraTexto(16));
		sprNovoDirec.adicionaColuna(new ColunaString(200).setNome("Justificativa").setLarguraTexto(100));		
		sprNovoDirec.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprNovoDirec.configuraSpread();
		
		controleAb54codigo = new ControleDeNavegacao(Ab54.class);
		// Typing in the Status column resolves an Ab54 by ab54codigo, readable per row through
		// controleAb54codigo.getObjetoInSpread.
		controleAb54codigo.adicionaComponente(sprNovoDirec, "ab54codigo", "Status", true);
		
		controleAb19codigo = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer ordenacao) {
				// Local lookups are restricted to ab19grupo = 10, plus the standard client/server
				// filter.
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SCQ1006.this.getIdClientServer()));
			}
		};		
		controleAb19codigo.adicionaComponente(sprNovoDirec, "ab19codigo", "Local", true);
		
		// The listener blocks new rows until there is something to redirect, and seeds each
		// accepted row from the selected current allocation.
		sprNovoDirec.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public boolean insertRow(SpreadRowEvent evt) {
				// Returning false refuses the insertion, for example the F5 mentioned in label3,
				// when no record is loaded or no upper row is selected.
				if (controleBb10num.getObjeto() == null)
					return false;

				if (sprDirecAtual.getRowCount() == 0)
					return false;

				if (sprDirecAtual.getSelectedRow() < 0)
					return false;

				return true;
			}

			@Override
			public void rowInserted(SpreadRowEvent evt) {
				if (sprDirecAtual.getRowCount() <= 0)
					return;

				int linha = sprDirecAtual.getSelectedRow();
				
				if (linha < 0)
					return;
				
				// A new row copies status, local, lote and série from the selected current
				// allocation so the user edits only what changes. Quantidade and Justificativa
				// start empty.
				controleAb54codigo.setObjetoIdSpread(sprDirecAtual.getValorLong(linha, "ab54id"), evt.getRow());			
				controleAb19codigo.setObjetoIdSpread(sprDirecAtual.getValorLong(linha, "ab19id"), evt.getRow());
				sprNovoDirec.setValueAt(sprDirecAtual.getValorString(linha, "Lote"), evt.getRow(), "Lote");
				sprNovoDirec.setValueAt(sprDirecAtual.getValorString(linha, "Série"), evt.getRow(), "Série");
			}
		});
		
		
		// The date defaults to today and is passed to the save as the date for the SCE entries.
		txtData.setValor(new Date());
		txtData.setExibeDefault(true);
		
		super.setComponenteFocoInicial(nvgBb10num);
		// Focus follows the working order: record, current allocations, new allocations, Fixar,
		// date, Gravar.
		super.setFocusOrder(nvgBb10num, sprDirecAtual, sprNovoDirec, btnFixar, txtData, btnGravar);
	}

	@Override
	protected void windowLoad() {
		Aa131DAO aa131Dao = RootDAO.factory.getAa131DAO();

		cmbBb10status.addItens(aa131Dao.findLegendaByNome("bb10status"));
		cmbBb10status.removeItemAt(0);
		
		cmbBb10statusNovo.addItens(aa131Dao.findLegendaByNome("bb10status"));
		cmbBb10statusNovo.removeItemAt(0);
	}
	
	/**
	 * Clears the lower grid first so it always shows the clicked row's stored map. With no
	 * selection or no stored map it stays empty. MultiMap row i becomes lower grid row i, read
	 * with the lowercase keys written in btnFixarActionPerformed.
	 */
	private void sprDirecAtualMouseClicked(MouseEvent e) {
		sprNovoDirec.apagarSpread();
		
		if (sprDirecAtual.getRowCount() == 0)
			return;
		
		if (sprDirecAtual.getSelectedRow() < 0)
			return;
		
		int linha = sprDirecAtual.getSelectedRow();
		MultiMap mapNovoDirec = (MultiMap) sprDirecAtual.getValueAt(linha, "mapNovoDirec");
		
		if (mapNovoDirec != null && mapNovoDirec.size() > 0) {
			for(int i = 0; i < mapNovoDirec.size(); i++) {
				sprNovoDirec.addRow();
				
				controleAb54codigo.setObjetoIdSpread(mapNovoDirec.getValorLong(i, "ab54id"), i);			
				controleAb19codigo.setObjetoIdSpread(mapNovoDirec.getValorLong(i, "ab19id"), i);
				sprNovoDirec.setValueAt(mapNovoDirec.getValorString(i, "lote"), i, "Lote");
				sprNovoDirec.setValueAt(mapNovoDirec.getValorString(i, "serie"), i, "Série");
				sprNovoDirec.setValueAt(mapNovoDirec.getValorDecimal(i, "quantidade"), i, "Quantidade");
				sprNovoDirec.setValueAt(mapNovoDirec.getValorString(i, "justificativa"), i, "Justificativa");
			}
		}
	}

	/**
	 * Validates every lower row, totals the quantities and stores the result on the selected upper
	 * row. An empty lower grid clears that row's stored map instead, undoing an earlier Fixar. Any
	 * failed check returns before storing, so the previous map for that row stays in place.
	 */
	private void btnFixarActionPerformed(ActionEvent e) {
		try {
			if (sprDirecAtual.getRowCount() == 0)
				return;
			
			if (sprDirecAtual.getSelectedRow() < 0)
				return;
			
			if (sprNovoDirec.getRowCount() == 0) {
				sprDirecAtual.setValueAt(null, sprDirecAtual.getSelectedRow(), "mapNovoDirec");
				return;
			}
			
			// This is the limit for the new allocations. For example, with 10 here, rows of 4 and
			// 5 (total 9) or 4 and 6 (total 10) are accepted, while 6 and 5 (total 11) are
			// rejected.
			Decimal bb102qt =  sprDirecAtual.getValorDecimal(sprDirecAtual.getSelectedRow(), "Quantidade");
			
			MultiMap mapNovoDirec = new MultiMap("ab54id, ab19id, lote, serie, quantidade, justificativa");
			Decimal totalQt = new Decimal(0);
						
			// The first row that fails a check shows a warning and aborts, and the partly built
			// map is discarded.
			for(int i = 0; i < sprNovoDirec.getRowCount(); i++) {
				if (controleAb54codigo.getObjetoInSpread(i) == null) {
					Mensagem.exibirMensagem("Necessário informar o status no novo direcionamento.", TipoMensagem.WARNING);
					return;
				}
				
				if (controleAb19codigo.getObjetoInSpread(i) == null) {
					Mensagem.exibirMensagem("Necessário informar o local no novo direcionamento.", TipoMensagem.WARNING);
					return;
				}
				
				// Lote and Série are rejected only when null.
				if (sprNovoDirec.getValorString(i, "Lote") == null) {
					Mensagem.exibirMensagem("Necessário informar o lote no novo direcionamento.", TipoMensagem.WARNING);
					return;
				}
				
				if (sprNovoDirec.getValorString(i, "Série") == null) {
					Mensagem.exibirMensagem("Necessário informar a série no novo direcionamento.", TipoMensagem.WARNING);
					return;
				}
				
				Decimal bb102qtNovo = sprNovoDirec.getValorDecimal(i, "Quantidade");
				
				// Only an exact zero is rejected here. Negative values are already excluded by the
				// column's lower bound of 0.
				if (bb102qtNovo.compareTo(0D) == 0) {
					Mensagem.exibirMensagem("Necessário informar a quantidade no novo direcionamento.", TipoMensagem.WARNING);
					return;
				}
				
				totalQt = totalQt.sum(bb102qtNovo);
				
				// One MultiMap row is added per grid row in the same order, so index i addresses
				// the row just added.
				mapNovoDirec.addRow();
				
				mapNovoDirec.setValueAt(controleAb54codigo.getObjetoInSpread(i).getValorId(), i, "ab54id");
				mapNovoDirec.setValueAt(controleAb19codigo.getObjetoInSpread(i).getValorId(), i, "ab19id");
				mapNovoDirec.setValueAt(sprNovoDirec.getValorString(i, "Lote"), i, "lote");
				mapNovoDirec.setValueAt(sprNovoDirec.getValorString(i, "Série"), i, "serie");
				mapNovoDirec.setValueAt(bb102qtNovo, i, "quantidade");
				mapNovoDirec.setValueAt(sprNovoDirec.getValorString(i, "Justificativa"), i, "justificativa");
			}
			
			// Strictly greater fails, so new allocations may add up to less than or exactly the
			// current quantity.
			if (totalQt.compareTo(bb102qt) > 0) {
				Mensagem.exibirMensagem("A soma das quantidades do novo direcionamento não pode ser maior que a atual.", TipoMensagem.WARNING);
				return;
			}
			
			// Replaces any map stored earlier for this row.
			sprDirecAtual.setValueAt(mapNovoDirec, sprDirecAtual.getSelectedRow(), "mapNovoDirec");
			
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao fixar novos direcionamentos.");
		}
	}

	/**
	 * Requires a loaded record, at least one stored map and the user's confirmation before
	 * starting the save on a background thread.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			if (controleBb10num.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar a ficha de inspeção da qualidade.");
				nvgBb10num.requestFocus();
				return;
			}
			
			boolean gravar = false;
			
			// Only sets a flag; any single row with a stored map is enough to allow the save.
			for(int i = 0; i < sprDirecAtual.getRowCount(); i++) {
				if (sprDirecAtual.getValueAt(i, "mapNovoDirec") != null)
					gravar = true;
			}
			
			if (gravar == false) {
				Mensagem.exibirMensagem("Não foi efetuado um novo direcionamento.");		
				return;
			}
			
			if (Mensagem.exibirMensagem("Confirma a gravação do novo direcionamento do estoque?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;
	
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Gravando Novo direcionamento do estoque", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SCQ1006BO scq1006Bo = ProcessoMultitec.factory.getSCQ1006BO();
					scq1006Bo.setControleThread(getControleThread());
					
					// Upper rows without a stored map are left out, so only the redirected
					// allocations are sent, each under its bb102id.
					Map<Long, MultiMap> mapNovosDirecionamentos = new HashMap<Long, MultiMap>();
					
					for(int i = 0; i < sprDirecAtual.getRowCount(); i++) {
						if (sprDirecAtual.getValueAt(i, "mapNovoDirec") != null)
							mapNovosDirecionamentos.put(sprDirecAtual.getValorLong(i, "bb102id"), (MultiMap) sprDirecAtual.getValueAt(i, "mapNovoDirec"));
					}
					
					// The new status is passed as the number taken from the start of the selected
					// combo item's text.
					scq1006Bo.refazerDirecionamento((Bb10) controleBb10num.getObjeto(), mapNovosDirecionamentos, txtData.getValorDate(), cmbBb10statusNovo.getStartNumber(1));
					
					return true;
				}			
			};
			
			// The message and the reset run only when iniciaExecucao reports success. Otherwise
			// the grids and stored maps remain, so the user can retry.
			if (thread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Gravação do novo direcionamento do estoque realizado com sucesso!");
				controleBb10num.setObjetoIdTextFieldNavegacao(null);
				nvgBb10num.requestFocus();
			}			
				
		} catch (ValidacaoException e1) {
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao gravar novos direcionamentos.");
		}	
	}

	/**
	 * The accessors return the live component instances, so a caller that changes them changes
	 * this screen directly.
	 */
	public Label getLabel1() {
		return label1;
	}

	public TextFieldNavegacao getNvgBb10num() {
		return nvgBb10num;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLblAb50codigo() {
		return lblAb50codigo;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldDecimal getTxtBb10qt() {
		return txtBb10qt;
	}

	public Label getLabel4() {
		return label4;
	}

	public Spread getSprDirecAtual() {
		return sprDirecAtual;
	}

	public Panel getPnlNovoDirec() {
		return pnlNovoDirec;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprNovoDirec() {
		return sprNovoDirec;
	}

	public Button getBtnFixar() {
		return btnFixar;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public Label getLblAa50na() {
		return lblAa50na;
	}

	public ControleDeNavegacao getControleBb10num() {
		return controleBb10num;
	}

	public ComboBox getCmbBb10status() {
		return cmbBb10status;
	}

	public Label getLabel3() {
		return label3;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public Label getLabel5() {
		return label5;
	}

	public ControleDeNavegacao getControleAb54codigo() {
		return controleAb54codigo;
	}

	public ControleDeNavegacao getControleAb19codigo() {
		return controleAb19codigo;
	}

	public Bb102DAO getBb102Dao() {
		return bb102Dao;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldData getTxtData() {
		return txtData;
	}	
	
}
