/*
 * Shows the outgoing stock postings still awaiting return for one entity, filtered by a range of
 * document types and a range of document numbers, and then reverses their consumption as entries
 * on a chosen date under a chosen movement code. initComponents lays out every component at fixed
 * coordinates and binds the lookup fields to their controllers and the grid columns.
 * btnMostrarActionPerformed queries Bc02DAO and fills the grid. btnOkActionPerformed validates the
 * input, collects the hidden ids of the rows still in the grid and hands them to SCE0613BO on a
 * background thread. The grid is the shared state between the two handlers, so Mostrar must run
 * before Ok, and only the rows left in the grid are processed.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCE0613BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc02DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab59;
import sam.vo.cgs.Ab80;

/**
 * Process screen built on TelaProcesso; the component fields are created once by initComponents,
 * which the constructor calls, so none of them is null after construction.
 */
public class SCE0613 extends TelaProcesso {

	
	private Label labelBc02ent2;
	private TextFieldNavegacao nvgAb80;
	private Label lblAa80na;
	private Panel panel9;
	private TextFieldNavegacao nvgAb15I;
	private Label lblAb15DescrI;
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15F;
	private Label lblAb15DescrF;
	private Label label2;
	private Label label3;
	private Panel panel5;
	private Label label10;
	private Label label11;
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Button btnMostrar;
	private ScrollPane scrollPane1;
	private Spread sprLctos;
	private Label label4;
	private Panel panel1;
	private Label label1;
	private TextFieldData txtData;
	private Label lblMovSaida;
	private TextFieldNavegacao nvgBc02codmov;
	private Label lblAb59descr;
	private Button btnOk;	

	/**
	 * Controllers for the initial and final document type; the button list and inicialFinal use
	 * both of them to form the type range sent to the query in Mostrar.
	 */
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	/**
	 * Entity lookup; Mostrar refuses to query while its getObjeto() is null.
	 */
	private ControleDeNavegacao controleAb80codigo;
	/**
	 * Lookup for the entry movement code; Ok casts its object to Ab59 and checks its ab59saldodoc
	 * before processing.
	 */
	private ControleDeNavegacao controleAb59codigo;
	
	/**
	 * Obtained from RootDAO.factory in initComponents and used only by the Mostrar handler.
	 */
	private Bc02DAO bc02Dao;	

	

	/**
	 * The title is set before initComponents, and initComponents then packs and centres the window
	 * on its owner.
	 */
	public SCE0613(Frame parent) {
		super(parent);
		setTitle("SCE0613 - Desconsumir Itens a Retornar");
		initComponents();
	}

	/**
	 * Creates every component, positions each one with absolute bounds, then wires the navigation
	 * controllers, the grid columns and the focus order once the window has been packed.
	 */
	protected void initComponents() {
		labelBc02ent2 = new Label();
		nvgAb80 = new TextFieldNavegacao();
		lblAa80na = new Label();
		panel9 = new Panel();
		nvgAb15I = new TextFieldNavegacao();
		lblAb15DescrI = new Label();
		btlAb15 = new ButtonList();
		nvgAb15F = new TextFieldNavegacao();
		lblAb15DescrF = new Label();
		label2 = new Label();
		label3 = new Label();
		panel5 = new Panel();
		label10 = new Label();
		label11 = new Label();
		txtNumDocIni = new TextFieldInteger();
		txtNumDocFin = new TextFieldInteger();
		btnMostrar = new Button();
		scrollPane1 = new ScrollPane();
		sprLctos = new Spread();
		label4 = new Label();
		panel1 = new Panel();
		label1 = new Label();
		txtData = new TextFieldData();
		lblMovSaida = new Label();
		nvgBc02codmov = new TextFieldNavegacao();
		lblAb59descr = new Label();
		btnOk = new Button();
	
		
		Container contentPane = getContentPane();
		// With a null layout nothing is sized automatically, so each component needs setBounds and
		// each panel's preferred size is computed by hand below.
		contentPane.setLayout(null);

		labelBc02ent2.setText("Entidade");
		contentPane.add(labelBc02ent2);
		labelBc02ent2.setBounds(397, 15, 44, 14);

		nvgAb80.setMaxLength(10);
		contentPane.add(nvgAb80);
		nvgAb80.setBounds(446, 9, 101, 20);

		lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa80na);
		lblAa80na.setBounds(550, 9, 174, 20);

		

		// ======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP));
			panel9.setLayout(null);

			nvgAb15I.setMaxLength(2);
			panel9.add(nvgAb15I);
			nvgAb15I.setBounds(38, 17, 46, 20);

			lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrI);
			lblAb15DescrI.setBounds(86, 17, 120, 20);

			panel9.add(btlAb15);
			btlAb15.setBounds(211, 25, 40, 31);

			nvgAb15F.setMaxLength(2);
			panel9.add(nvgAb15F);
			nvgAb15F.setBounds(38, 42, 46, 20);

			lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrF);
			lblAb15DescrF.setBounds(86, 42, 120, 20);

			label2.setText("Inicial");
			panel9.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 23), label2
					.getPreferredSize()));

			label3.setText("Final");
			panel9.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 48), label3
					.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel9.getComponentCount(); i++) {
					Rectangle bounds = panel9.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel9.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel9.setMinimumSize(preferredSize);
				panel9.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel9);
		panel9.setBounds(4, 1, 259, 70);

		// ======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Número", TitledBorder.LEADING, TitledBorder.TOP));
			panel5.setLayout(null);

			label10.setText("Final");
			panel5.add(label10);
			label10.setBounds(8, 48, 22, 14);

			label11.setText("Inicial");
			panel5.add(label11);
			label11.setBounds(8, 23, 27, 14);

			// The default range 0 to 999999999 matches the field maximum, so an untouched number
			// range covers every number the fields accept.
			txtNumDocIni.setMaxValue(999999999L);
			txtNumDocIni.setText("0");
			panel5.add(txtNumDocIni);
			txtNumDocIni.setBounds(new Rectangle(new Point(38, 16),
					txtNumDocIni.getPreferredSize()));

			txtNumDocFin.setMaxValue(999999999L);
			txtNumDocFin.setText("999999999");
			panel5.add(txtNumDocFin);
			txtNumDocFin.setBounds(new Rectangle(new Point(38, 41),
					txtNumDocFin.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel5.getComponentCount(); i++) {
					Rectangle bounds = panel5.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel5.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel5.setMinimumSize(preferredSize);
				panel5.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel5);
		panel5.setBounds(264, 1, 114, 70);

		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		// The listener only delegates, so all button logic lives in btnMostrarActionPerformed.
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(575, 41, 150, 30);

		// The grid sits inside the scroll pane because it is configured with AUTO_RESIZE_OFF and
		// its thirteen columns can be wider than the 720-pixel view.
		scrollPane1.setViewportView(sprLctos);
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(5, 85, 720, 464);

		// The label tells the user that F7 removes rows; whatever rows remain are exactly what Ok
		// processes.
		label4.setText("F7 para retirar lançamentos que não deseja desconsumir");
		contentPane.add(label4);
		label4.setBounds(6, 70, 290, 14);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder("Entrada"));
			panel1.setLayout(null);

			label1.setText("Data");
			panel1.add(label1);
			label1.setBounds(new Rectangle(new Point(8, 25), label1
					.getPreferredSize()));
			panel1.add(txtData);
			txtData.setBounds(46, 18, 100, txtData.getPreferredSize().height);

			lblMovSaida.setText("Cód. Movimentação");
			panel1.add(lblMovSaida);
			lblMovSaida.setBounds(156, 24, 99, 14);

			nvgBc02codmov.setMaxLength(2);
			panel1.add(nvgBc02codmov);
			nvgBc02codmov.setBounds(259, 18, 47, 20);

			lblAb59descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb59descr);
			lblAb59descr.setBounds(309, 18, 250, 20);

			btnOk.setText("Ok");
			btnOk.setMnemonic('O');
			btnOk.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnOkActionPerformed(e);
				}
			});
			panel1.add(btnOk);
			btnOk.setBounds(566, 12, 150, 30);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		// Placed just below the scroll pane, which ends at 85 + 464 = 549.
		panel1.setBounds(3, 552, 724, 48);

		{ // compute preferred size
			// Same edge-plus-insets rule for the whole window: btnMostrar and scrollPane1 end at x
			// 725, panel1 at 3 + 724 = 727 and at y 552 + 48 = 600, so the content pane asks for
			// at least 727 by 600 before pack().
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack must follow the preferred-size computation, or the window would be sized from the
		// null layout's empty preference.
		pack();
		setLocationRelativeTo(getOwner());
		
		
		
		
		
		bc02Dao = RootDAO.factory.getBc02DAO();

		// Each controller maps entity properties to components by name: the code field receives
		// ab15codigo and the description label receives ab15nome.
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");
		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
		
		// The button list receives both type controllers; its column specs are "property;header"
		// pairs for ab15codigo and ab15nome.
		btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código", "ab15nome;Nome"}, controleAb15Ini, controleAb15Fin);
		
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		
		controleAb80codigo = new ControleDeNavegacao(Ab80.class);
		controleAb80codigo.adicionaComponente(nvgAb80, "ab80codigo");
		controleAb80codigo.adicionaComponente(lblAa80na, "aa80na");
		
		
		// getWhereNavegacao is overridden so the lookup only offers Ab59 records with ab59mov = 0,
		// followed by the standard RootDAO filter joined with "And"; it uses the screen's own
		// getIdClientServer() and not the idClientServer argument.
		controleAb59codigo = new ControleDeNavegacao(Ab59.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idClientServer) {
				return ParametrosWhere.createWhere("ab59mov = 0 "+RootDAO.getWherePadrao("And", Ab59.class, SCE0613.this.getIdClientServer()) );
			}
		};
		controleAb59codigo.adicionaComponente(nvgBc02codmov, "ab59codigo");
		controleAb59codigo.adicionaComponente(lblAb59descr, "ab59descr");
		
		// Column names act as keys: Mostrar writes each cell by name and Ok reads "id" by name, so
		// renaming a column means changing those calls too. Every column is read-only.
		sprLctos.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(9));
		sprLctos.adicionaColuna(new ColunaString(1).setNome("MP").setEditavel(false).setLarguraTexto(2));
		sprLctos.adicionaColuna(new ColunaString().setNome("Código").setEditavel(false).setLarguraTexto(15));
		sprLctos.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		sprLctos.adicionaColuna(new ColunaString().setNome("Un Uso").setEditavel(false).setLarguraTexto(6));
		sprLctos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
		sprLctos.adicionaColuna(new ColunaString().setNome("Tp 3°").setEditavel(false).setLarguraTexto(5));
		sprLctos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número 3°").setEditavel(false).setLarguraTexto(10));
		sprLctos.adicionaColuna(new ColunaString().setNome("Cód Mov").setEditavel(false).setLarguraTexto(6));
		sprLctos.adicionaColuna(new ColunaString().setNome("Movimentação").setEditavel(false).setLarguraTexto(30));
		sprLctos.adicionaColuna(new ColunaString().setNome("Tp").setEditavel(false).setLarguraTexto(5));
		sprLctos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(8));
		// The hidden "id" column holds bc02id and is the only link between a grid row and its
		// posting record.
		sprLctos.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
					
		
		// Inclusion is disabled so rows can only come from the Mostrar query, never from the user.
		sprLctos.setPermiteInclusao(false);
		sprLctos.setAutoResizeMode(sprLctos.AUTO_RESIZE_OFF);
		sprLctos.configuraSpread();
		
		txtData.setExibeDefault(true);
		
		
		// Focus starts on the initial type and then follows the filter fields, Mostrar, the entry
		// date, the movement code and finally Ok.
		super.setComponenteFocoInicial(nvgAb15I);
		super.setFocusOrder(nvgAb15I, nvgAb15F, txtNumDocIni, txtNumDocFin, nvgAb80, btnMostrar, txtData, nvgBc02codmov, btnOk);
			
		
		
	}

	
	/**
	 * Clears the grid, requires an entity, then asks the DAO for outgoing postings to return for
	 * that entity id, the type range built from the button list (given the column names
	 * ab15terc.ab15codigo and bc02tipo3) and the number range, and copies each result row into the
	 * grid.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try{
			
			// Clearing first leaves the grid empty even when validation fails, so a stale list
			// cannot be processed by Ok, and it lets row i of the grid match index i of the result
			// list.
			sprLctos.apagarSpread();
			
			if(controleAb80codigo.getObjeto() == null){
				Mensagem.exibirMensagem("Necessário informar a entidade.");
				nvgAb80.requestFocus();
				return;
			}
			
			ListResultSet lista = bc02Dao.findLancamentosSaidaARetornarByEntidadeBetweenTipoNumero(controleAb80codigo.getObjeto().getValorId(), btlAb15.getWhereInicialFinal("ab15terc.ab15codigo", "bc02tipo3"), 
					txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger());
			
			
			// A null or empty result simply leaves the grid empty, with no message to the user.
			if(lista != null && lista.size() > 0){
				for(int i = 0; i < lista.size(); i++){
					
					// addRow must come before the setValueAt calls so that row i exists when its
					// cells are written.
					sprLctos.addRow();
					sprLctos.setValueAt(lista.getDate(i, "bc02data"), i, "Data");
					// ab50mps equal to 0 shows "M"; any other value shows "P".
					sprLctos.setValueAt((lista.getInteger(i, "ab50mps").equals(Integer.valueOf(0)) ? "M" : "P"), i, "MP");
					sprLctos.setValueAt(lista.getString(i, "ab50codigo"), i, "Código");
					sprLctos.setValueAt(lista.getString(i, "aa50descr"), i, "Descrição");
					sprLctos.setValueAt(lista.getString(i, "ab50umu"), i, "Un Uso");
					sprLctos.setValueAt(lista.getDecimal(i, "bc02qt"), i, "Quantidade");
					sprLctos.setValueAt(lista.getString(i, "ab15codigoterc"), i, "Tp 3°");
					sprLctos.setValueAt(lista.getInteger(i, "bc02num3"), i, "Número 3°");
					sprLctos.setValueAt(lista.getString(i, "ab59codigo"), i, "Cód Mov");
					sprLctos.setValueAt(lista.getString(i, "bc02descrmov"), i, "Movimentação");
					sprLctos.setValueAt(lista.getString(i, "ab15codigodoc"), i, "Tp");
					sprLctos.setValueAt(lista.getInteger(i, "bc02num"), i, "Número");
					sprLctos.setValueAt(lista.getLong(i, "bc02id"), i, "id");
					
				}
			}
			
			
		}catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar lançamentos.");
		}
		
	}
	
	
	/**
	 * The checks run in order: the grid has rows, a movement code is chosen, that code has a
	 * non-zero ab59saldodoc, and the user confirms. Only then is the business object called on a
	 * background thread.
	 */
	private void btnOkActionPerformed(ActionEvent e) {
		try{
			
			if(sprLctos.getRowCount() == 0){
				Mensagem.exibirMensagem("Não há lançamentos a serem desconsumidos.");
				return;
			}
			
			if(controleAb59codigo.getObjeto() == null){
				Mensagem.exibirMensagem("Necessário informar um código de movimentação de entrada.");
				nvgBc02codmov.requestFocus();
				return;
			}
			
			final Ab59 ab59 = (Ab59)controleAb59codigo.getObjeto();
			// Only a stored value of 0 is rejected; any other value lets the process continue.
			if(ab59.getAb59saldodoc().equals(0)){
				Mensagem.exibirMensagem("Esta operação necessita que o código de movimentação\nesteja configurado como Saldo por Documento.");
				nvgBc02codmov.requestFocus();
				return;
			}
			
			
			// Only an explicit NO_OPTION cancels; any other answer from the dialog proceeds.
			if(Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){
				return;
			}
			
			// ab59 is final so this anonymous thread class can capture it; execucao returns true
			// when desconsumir finishes without throwing, and that value comes back through
			// iniciaExecucao.
			Boolean executou = new MultitecSwingThread("Aguarde... Desconsumindo itens", true) {
				@Override
				public boolean execucao() throws Exception,	ThreadCanceladaException {
					// The business object receives this thread's control object before any work
					// starts.
					SCE0613BO bo = ProcessoMultitec.factory.getSCE0613BO();
					bo.setControleThread(getControleThread());
					
					
					// Ids are read from every row still in the grid, in row order, so rows the
					// user removed are left out.
					List<Long> bc02id = new ArrayList<Long>();
					for(int i = 0; i < sprLctos.getRowCount(); i++){
						bc02id.add(sprLctos.getValorLong(i, "id"));
					}
					
					// The entry date comes from txtData and the movement from the Ab59 that passed
					// validation.
					bo.desconsumir(bc02id, txtData.getValorDate(), ab59);
					return true;
				}
			}.iniciaExecucao();
						
			// On success the grid is cleared so the same postings cannot be submitted twice, and
			// focus returns to the entity field for a new query.
			if(executou){
				Mensagem.exibirMensagem("Processo realizado com sucesso!");
				sprLctos.apagarSpread();
				nvgAb80.requestFocus();
			}
			
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao executar processo.");
		}

	}
	
	
	
	
	
	
	
	
	
	/**
	 * Each accessor returns a component created in initComponents.
	 */
	public Label getLabelBc02ent2() {
		return labelBc02ent2;
	}

	public TextFieldNavegacao getNvgAb80() {
		return nvgAb80;
	}

	public Label getLblAa80na() {
		return lblAa80na;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public TextFieldNavegacao getNvgAb15I() {
		return nvgAb15I;
	}

	public Label getLblAb15DescrI() {
		return lblAb15DescrI;
	}

	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	public TextFieldNavegacao getNvgAb15F() {
		return nvgAb15F;
	}

	public Label getLblAb15DescrF() {
		return lblAb15DescrF;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel11() {
		return label11;
	}

	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}

	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprLctos() {
		return sprLctos;
	}

	public Label getLabel4() {
		return label4;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldData getTxtData() {
		return txtData;
	}

	public Label getLblMovSaida() {
		return lblMovSaida;
	}

	public TextFieldNavegacao getNvgBc02codmov() {
		return nvgBc02codmov;
	}

	public Button getBtnOk() {
		return btnOk;
	}

}
