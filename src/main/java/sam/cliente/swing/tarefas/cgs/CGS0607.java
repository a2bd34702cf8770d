/*
 * A Swing screen for reviewing and editing stock levels: maximum, minimum, safety stock and
 * reorder point. Items are filtered by the material/product/service checkboxes, a code range and
 * the manual/automatic calculation flag. initComponents lays out the window and links the two
 * code-navigation controls as a range. windowLoad clicks the first enabled kind checkbox. Mostrar
 * loads matching rows from the DAO into the grid, Aplicar multiplies one level column by a factor,
 * and Gravar sends every grid row to the business object on a background thread. The grid sprItens
 * is the only state shared by the three actions, and any checkbox change empties it.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS0607BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab50;

/**
 * A process screen built on TelaProcesso. Every component field is created in initComponents,
 * which the constructor calls, so the fields and getters are non-null once construction ends.
 */
public class CGS0607 extends TelaProcesso {
	
	private Panel panel2;
	private Label lblInicial;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label lblFinal;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblab50naInicial;
	private Label lblab50naFinal;
	private ButtonList btlAb50;
	private PanelCheckMPS pnlChkMps;
	private Button btnMostrar;
	private ScrollPane scrollPane1;
	private Spread sprItens;
	private Panel panel1;
	private TextFieldDecimal txtIndice;
	private Button btnAplicar;
	private ComboBox cmbIndice;
	private Button btnGravar;
	private Panel panel22;
	private RadioButton rdoAb50calcniveis1;
	private RadioButton rdoAb50calcniveis0;
	/**
	 * The initial and final controls are joined as a range by ControleDeNavegacao.inicialFinal,
	 * and both are handed to btlAb50. This pair supplies the code range that
	 * btnMostrarActionPerformed filters on.
	 */
	private ControleDeNavegacao controleAb50codigoInicial;
	private ControleDeNavegacao controleAb50codigoFinal;
	/**
	 * Assigned from RootDAO.factory at the end of initComponents and used only by the Mostrar
	 * action to query the item rows.
	 */
	private Ab50DAO ab50Dao;

	/**
	 * The title must be set before initComponents, because that method ends with pack() and
	 * positions the window.
	 */
	public CGS0607(Frame parent) {
		super(parent);
		this.setTitle("CGS0607 - Manutenção dos Níveis de Estoque");
		initComponents();
	}
	
	@SuppressWarnings("unused")
	protected void initComponents() {
		panel2 = new Panel();
		lblInicial = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		lblFinal = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblab50naInicial = new Label();
		lblab50naFinal = new Label();
		btlAb50 = new ButtonList();
		pnlChkMps = new PanelCheckMPS();
		btnMostrar = new Button();
		scrollPane1 = new ScrollPane();
		sprItens = new Spread();
		panel1 = new Panel();
		txtIndice = new TextFieldDecimal();
		btnAplicar = new Button();
		cmbIndice = new ComboBox();
		btnGravar = new Button();
		panel22 = new Panel();
		rdoAb50calcniveis1 = new RadioButton();
		rdoAb50calcniveis0 = new RadioButton();

		//======== this ========
		Container contentPane = getContentPane();
		// A null layout means every component's position and size comes from its explicit
		// setBounds call; nothing is computed by a layout manager.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- lblInicial ----
			lblInicial.setText("Inicial");
			panel2.add(lblInicial);
			lblInicial.setBounds(12, 41, 27, 14);

			//---- nvgAb50codigoInicial ----
			nvgAb50codigoInicial.setMaxLength(15);
			panel2.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(46, 37, 134, 20);

			//---- lblFinal ----
			lblFinal.setText("Final");
			panel2.add(lblFinal);
			lblFinal.setBounds(12, 69, 22, 14);

			//---- nvgAb50codigoFinal ----
			nvgAb50codigoFinal.setMaxLength(15);
			panel2.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(46, 63, 134, 20);

			//---- lblab50naInicial ----
			lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblab50naInicial);
			lblab50naInicial.setBounds(183, 37, 347, 20);

			//---- lblab50naFinal ----
			lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblab50naFinal);
			lblab50naFinal.setBounds(183, 63, 347, 20);

			panel2.add(btlAb50);
			btlAb50.setBounds(535, 45, 40, 31);
			panel2.add(pnlChkMps);
			// Placed at (41, 11) with whatever size the MPS panel reports as preferred, unlike its
			// siblings, which have fixed sizes.
			pnlChkMps.setBounds(new Rectangle(new Point(41, 11), pnlChkMps.getPreferredSize()));

			{ // compute preferred size
				// With a null layout the panel reports no useful preferred size. This block takes
				// the farthest right and bottom edge of any child and adds the right and bottom
				// insets. Here btlAb50 ends at 535 + 40 = 575, the widest child with a known
				// width, and lblab50naFinal ends at 63 + 20 = 83.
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
		panel2.setBounds(2, 0, 584, 92);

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
		btnMostrar.setBounds(655, 59, 150, 30);

		//======== scrollPane1 ========
		{
			scrollPane1.setViewportView(sprItens);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(4, 95, 804, 463);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "\u00cdndice", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- txtIndice ----
			txtIndice.setMaxCasasDecimais(6);
			// The default factor is one with six decimal places, written with a comma separator.
			// Pressing Aplicar without editing this value leaves the selected column unchanged.
			txtIndice.setText("1,000000");
			panel1.add(txtIndice);
			txtIndice.setBounds(167, 16, 96, txtIndice.getPreferredSize().height);

			//---- btnAplicar ----
			btnAplicar.setText("Aplicar");
			btnAplicar.setMnemonic('A');
			btnAplicar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnAplicarActionPerformed(e);
				}
			});
			panel1.add(btnAplicar);
			btnAplicar.setBounds(267, 11, 68, 27);
			panel1.add(cmbIndice);
			cmbIndice.setBounds(10, 16, 153, cmbIndice.getPreferredSize().height);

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
		panel1.setBounds(156, 558, 344, 44);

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
		btnGravar.setBounds(655, 567, 150, 30);

		//======== panel22 ========
		{
			panel22.setBorder(new TitledBorder(null, "C\u00e1lculo dos N\u00edveis de Estoque", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel22.setLayout(null);

			//---- rdoAb50calcniveis1 ----
			rdoAb50calcniveis1.setText("Manual");
			panel22.add(rdoAb50calcniveis1);
			rdoAb50calcniveis1.setBounds(107, 19, 75, 20);

			//---- rdoAb50calcniveis0 ----
			rdoAb50calcniveis0.setText("Autom\u00e1tico");
			rdoAb50calcniveis0.setSelected(true);
			panel22.add(rdoAb50calcniveis0);
			rdoAb50calcniveis0.setBounds(11, 20, 90, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel22.getComponentCount(); i++) {
					Rectangle bounds = panel22.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel22.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel22.setMinimumSize(preferredSize);
				panel22.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel22);
		panel22.setBounds(594, 0, 214, 51);

		{ // compute preferred size
			// The same extent calculation for the whole window. scrollPane1 and panel22 both end
			// at x 808, and panel1 ends lowest at 558 + 44 = 602. The content pane therefore
			// prefers roughly 808 by 602 plus its insets, and pack() uses that size.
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
		// pack() must come after the preferred sizes above are set, or the window would shrink to
		// whatever the null-layout pane reports.
		pack();
		setLocationRelativeTo(getOwner());

		//---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		buttonGroup1.add(rdoAb50calcniveis1);
		buttonGroup1.add(rdoAb50calcniveis0);
		// JFormDesigner - End of component initialization  //GEN-END:initComponents
		
		ab50Dao = RootDAO.factory.getAb50DAO();
		
		// The join brings in Aa50 so that aa50descr can fill the description label.
		// getWhereEmpresa appends the company restriction for the current client/server id. The
		// final control is built with an identical clause so both ends search the same set.
		controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		// Attaches the controllers returned by the MPS checkbox panel. The final control gets the
		// same controllers, so both ends of the range are tied to the same panel.
		controleAb50codigoInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50codigoInicial.adicionaComponente(lblab50naInicial, "aa50descr");	
		
		controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		controleAb50codigoFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50codigoFinal.adicionaComponente(lblab50naFinal, "aa50descr");
		
		// Links the two controls as an initial/final pair. It is called again whenever a kind
		// checkbox is clicked, so the range is rebuilt after each filter change.
		ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
		
		// Each entry is "field;caption" for the list's columns. getWhereInicialFinal on this list
		// later supplies the range condition passed to the DAO in Mostrar.
		btlAb50.configurarButtonList(this, "Itens", new String[] {"ab50codigo;Código", "aa50na;NA", "aa50descr;Descrição"}, controleAb50codigoInicial, controleAb50codigoFinal);

		// All three kind checkboxes share the same reaction: relink the range and empty the grid.
		// Rows loaded under a previous kind selection therefore never stay visible; the user must
		// press Mostrar again.
		pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
				sprItens.apagarSpread();
			}
		});
		pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
				sprItens.apagarSpread();
			}
		});
		pnlChkMps.getChkServico().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
				sprItens.apagarSpread();
			}
		});

		// Column names act as keys in every setValueAt and getValor call. The headers with
		// embedded line breaks must match character for character in Mostrar, Aplicar and Gravar.
		// Only the formula column and the four level columns are editable.
		sprItens.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
		sprItens.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		sprItens.adicionaColuna(new ColunaString(6).setNome("Un Uso").setEditavel(false).setLarguraTexto(6));
		// The formula column accepts integers from 0 to 99. Mostrar never fills it, so its value
		// comes from user input only.
		sprItens.adicionaColuna(new ColunaInteger(false,true,0L,99L).setNome("Fórm.").setLarguraTexto(5));
		// Each level column holds up to six decimals within 0 to 1E12.
		sprItens.adicionaColuna(new ColunaDecimal(6,true,new Decimal(0.0),new Decimal(1E12)).setNome("Estoque\nMáximo").setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaDecimal(6,true,new Decimal(0.0),new Decimal(1E12)).setNome("Estoque\nMínimo").setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaDecimal(6,true,new Decimal(0.0),new Decimal(1E12)).setNome("Estoque\nde Segurança").setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaDecimal(6,true,new Decimal(0.0),new Decimal(1E12)).setNome("Ponto\nde Pedido").setLarguraTexto(15));
		// The hidden id column keeps the row's ab50id, so Gravar can tell the business object
		// which record each row updates.
		sprItens.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
		// Rows can only come from Mostrar; the user cannot add new ones.
		sprItens.setPermiteInclusao(false);
		sprItens.configuraSpread();

		// These captions are matched as literal strings in btnAplicarActionPerformed to find the
		// target column, so renaming one here requires the same change there.
		cmbIndice.addItem("Estoque Máximo");
		cmbIndice.addItem("Estoque Mínimo");
		cmbIndice.addItem("Estoque de Segurança");
		cmbIndice.addItem("Ponto de Pedido");

		super.setComponenteFocoInicial(pnlChkMps.getChkMaterial());
		super.setFocusOrder(pnlChkMps.getChkMaterial(), pnlChkMps.getChkProduto(), pnlChkMps.getChkServico(), nvgAb50codigoInicial, nvgAb50codigoFinal, rdoAb50calcniveis0, rdoAb50calcniveis1, btnMostrar, sprItens, cmbIndice, txtIndice, btnAplicar, btnGravar);

	}
	
	@Override
	protected void windowLoad() {
		if(pnlChkMps.getChkMaterial().isEnabled()){
			pnlChkMps.getChkMaterial().doClick();
			super.setComponenteFocoInicial(pnlChkMps.getChkMaterial());
		} else if(pnlChkMps.getChkProduto().isEnabled()){
			pnlChkMps.getChkProduto().doClick();
			super.setComponenteFocoInicial(pnlChkMps.getChkProduto());
		} else if(pnlChkMps.getChkServico().isEnabled()){
			pnlChkMps.getChkServico().doClick();
			super.setComponenteFocoInicial(pnlChkMps.getChkServico());
		}
	}
	
	/**
	 * Clears the grid, then fills it from the DAO with one grid row per result row, so index i
	 * addresses the same record in both. The Automático radio maps to 0 and Manual to 1. Any
	 * failure is routed to TelaErro, and rows added before the failure stay in the grid.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			sprItens.apagarSpread();
			Integer selected = (rdoAb50calcniveis0.isSelected())?0:1;
			ListResultSet rs = ab50Dao.findDadosNiveisEstoqueBetweenInicialFinal(pnlChkMps.getSelectedMPS(), btlAb50.getWhereInicialFinal(), selected);
			// A null or empty result leaves the grid empty without a message.
			if(rs != null && rs.size() > 0){
				for (int i = 0; i < rs.size() ; i++) {
					sprItens.addRow();
					// The kind code maps 0 to "M" and 1 to "P"; any other value, not only 2, shows
					// as "S".
					sprItens.setValueAt(rs.getInteger(i, "ab50mps").equals(0)?"M":rs.getInteger(i, "ab50mps").equals(1)?"P":"S", i, "MPS");
					sprItens.setValueAt(rs.getString(i, "ab50codigo"), i, "Código");
					sprItens.setValueAt(rs.getString(i, "aa50descr"), i, "Descrição");
					sprItens.setValueAt(rs.getString(i, "ab50umu"), i, "Un Uso");
					sprItens.setValueAt(rs.getDecimal(i, "ab50estmax"), i, "Estoque\nMáximo");
					sprItens.setValueAt(rs.getDecimal(i, "ab50estmin"), i, "Estoque\nMínimo");
					sprItens.setValueAt(rs.getDecimal(i, "ab50estseg"), i, "Estoque\nde Segurança");
					sprItens.setValueAt(rs.getDecimal(i, "ab50ptoped"), i, "Ponto\nde Pedido");
					sprItens.setValueAt(rs.getLong(i, "ab50id"), i, "id");
					// Material rows (kind 0) get the formula cell disabled, so only product and
					// service rows can have a formula typed in.
					if(rs.getInteger(i, "ab50mps").equals(0)){
						sprItens.setCellEnabled(false, i, "Fórm.");
					}
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex,"Erro ao mostrar itens.");
		}
	}
	
	/**
	 * Multiplies every row of one level column by the factor, in the grid only; nothing is stored
	 * until Gravar. For example, with factor 1,100000 a minimum of 50 becomes 55. Pressing Aplicar
	 * again compounds it to 60.5. An empty grid is a no-op.
	 */
	private void btnAplicarActionPerformed(ActionEvent e) {
		try {
			if(sprItens.getRowCount() > 0){
				// The combo captions use spaces while the headers use line breaks, so each caption
				// is translated to its header. An unmatched caption would pass through unchanged
				// and fail the column lookup.
				String selected = (String) cmbIndice.getSelectedItem();
				if(selected.equals("Estoque Máximo")){
					selected = "Estoque\nMáximo";
				} else if(selected.equals("Estoque Mínimo")){
					selected = "Estoque\nMínimo";
				} else if(selected.equals("Estoque de Segurança")){
					selected = "Estoque\nde Segurança";
				} else if(selected.equals("Ponto de Pedido")){
					selected = "Ponto\nde Pedido";
				}
				
				// The factor is read once and applied to every row.
				Decimal idx = txtIndice.getValorDecimal();
				for (int i = 0; i < sprItens.getRowCount(); i++) {
					Decimal temp = sprItens.getValorDecimal(i, selected).multiply(idx);
					sprItens.setValueAt(temp, i, selected);
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex,"Erro ao aplicar índice.");
		}
	}
	
	/**
	 * Does nothing when the grid is empty or the confirmation is declined. Otherwise it copies
	 * each grid row into a MultiMap inside a MultitecSwingThread and hands the whole batch to the
	 * business object in one atomic call. On success it reports and closes the screen. Validation
	 * failures appear as warnings, and other errors go to TelaErro.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			if(sprItens.getRowCount() == 0){
				return;
			}
			// Only an answer equal to JOptionPane.NO_OPTION stops here; any other return value
			// continues.
			if(Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){
				return;
			}
			boolean ok = new MultitecSwingThread("Aguarde... Gravando itens",true){
				@Override
				public boolean execucao() throws Exception , ThreadCanceladaException{
					// Runs inside execucao, so the business object and its input are created on
					// the worker thread started by iniciaExecucao.
					CGS0607BO contr = ProcessoMultitec.factory.getCGS0607BO();
					// Hands the running thread's control object to the business object before the
					// update call.
					contr.setControleThread(getControleThread());
					// The comma-separated list declares the MultiMap columns. Each key used in
					// setValueAt below must be one of these names.
					MultiMap data = new MultiMap("ab50id, formula, ab50estmax, ab50estmin, ab50estseg, ab50ptoped");
					for (int i = 0; i < sprItens.getRowCount(); i++) {
						data.addRow();
						data.setValueAt(sprItens.getValorLong(i, "id"), i, "ab50id");
						// The formula value comes straight from the grid, so it is whatever the
						// user typed, or empty if the cell was never edited.
						data.setValueAt(sprItens.getValorInteger(i, "Fórm."), i, "formula");
						data.setValueAt(sprItens.getValorDecimal(i, "Estoque\nMáximo"), i, "ab50estmax");
						data.setValueAt(sprItens.getValorDecimal(i, "Estoque\nMínimo"), i, "ab50estmin");
						data.setValueAt(sprItens.getValorDecimal(i, "Estoque\nde Segurança"), i, "ab50estseg");
						data.setValueAt(sprItens.getValorDecimal(i, "Ponto\nde Pedido"), i, "ab50ptoped");
					}
					contr.atualizarNiveisEstoqueItens(data);
					return true;
				}
			}.iniciaExecucao();
			
			// When ok is false the screen stays open with the grid intact, so the user can retry
			// without reloading.
			if(ok){
				Mensagem.exibirMensagem("Processo realizado com sucesso!");
				dispose();
			}
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex,"Erro ao executar processo.");
		}
	}
	
	/**
	 * Plain accessors for the components and collaborators created in initComponents. They return
	 * the live instances, so changes made through them affect this screen.
	 */
	public Panel getPanel2() {
		return panel2;
	}
	public Label getLblInicial() {
		return lblInicial;
	}
	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}
	public Label getLblFinal() {
		return lblFinal;
	}
	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}
	public Label getLblab50naInicial() {
		return lblab50naInicial;
	}
	public Label getLblab50naFinal() {
		return lblab50naFinal;
	}
	public ButtonList getBtlAb50() {
		return btlAb50;
	}
	public PanelCheckMPS getPnlChkMps() {
		return pnlChkMps;
	}
	public Button getBtnMostrar() {
		return btnMostrar;
	}
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}
	public Spread getSprItens() {
		return sprItens;
	}
	public Panel getPanel1() {
		return panel1;
	}
	public TextFieldDecimal getTxtIndice() {
		return txtIndice;
	}
	public Button getBtnAplicar() {
		return btnAplicar;
	}
	public Button getBtnGravar() {
		return btnGravar;
	}
	public ComboBox getCmbIndice() {
		return cmbIndice;
	}
	public ControleDeNavegacao getControleAb50codigoInicial() {
		return controleAb50codigoInicial;
	}
	public ControleDeNavegacao getControleAb50codigoFinal() {
		return controleAb50codigoFinal;
	}
	public Ab50DAO getAb50Dao() {
		return ab50Dao;
	}

}
