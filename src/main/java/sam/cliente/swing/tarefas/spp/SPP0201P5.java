/*
 * A modal dialog that lists production documents of a chosen source type within a number range and
 * duplicates the rows the user selects into a chosen destination type. The source type controller
 * scopes both number-range controllers through their navigation filters. Leaving the type field
 * clears the range. "Mostrar Documentos" clears the spread and fills it from a DAO query built
 * from that type and range. "Ok" checks the destination type, asks for confirmation and runs the
 * business object on a background thread, then writes each generated document number back into the
 * "Doc Gerado" column of its source row.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0201P5BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.spp.Ba10;

/**
 * Process window whose fields hold the Swing components and four navigation controllers. The
 * controllers keep the text fields and labels in step with Ab15 and Ba10 records.
 */
public class SPP0201P5 extends sam.cliente.swing.kernel.componentes.tela.TelaProcesso
{
	private Panel panel1;
	private TextFieldNavegacao nvgBa10numInicial;
	private Label label2;
	private Label label3;
	private TextFieldData txtDataInicial;
	private TextFieldNavegacao nvgBa10numFinal;
	private TextFieldData txtDataFinal;
	private ButtonList btlBa10num;
	private Label labelBa10tipo;
	private TextFieldNavegacao nvgBa10tipo;
	private Label lblAb15nome;
	private Panel panel2;
	private Label labelBa10tipo2;
	private TextFieldNavegacao nvgBa10tipoDestino;
	private Label lblAb15nomeDestino;
	private ScrollPane scrDocumentos;
	private Spread sprDocumentos;
	private Button btnMostrar;
	private Button btnOK;
	private Label label1;
	/**
	 * Binds the destination type field and its name label to Ab15 records. btnOKActionPerformed
	 * passes its current object to the duplication business object.
	 */
	private ControleDeNavegacao controleBa10tipoDestino;
	/**
	 * Source type controller; the id of its current object filters both number controllers and the
	 * query in btnMostrarActionPerformed.
	 */
	private ControleDeNavegacao controleBa10tipo;
	private ControleDeNavegacao controleBa10numInicial;
	private ControleDeNavegacao controleBa10numFinal;
	////   Fim dos atributos do formulário  /////

	public SPP0201P5(Dialog dialog)
	{
		// The owner dialog is passed up so the window belongs to it.
		super(dialog);
		// Modal, so the owner dialog stays blocked until this window closes.
		this.setModal(true);
		setTitle("SPP0201P5 - Duplicar Documentos de Produção");
		initComponents();
		// Runs after initComponents, so the fixed position 100,100 and size 770x564 replace the
		// location set by setLocationRelativeTo there.
		setBounds(100, 100, 770, 564);
	}
	
	/**
	 * Builds the absolute-positioned layout first, then creates the navigation controllers, the
	 * button list and the spread columns, and finally sets the disabled date fields and the focus
	 * order.
	 */
	protected void initComponents()
	{
		panel1 = new Panel();
		nvgBa10numInicial = new TextFieldNavegacao();
		label2 = new Label();
		label3 = new Label();
		txtDataInicial = new TextFieldData();
		nvgBa10numFinal = new TextFieldNavegacao();
		txtDataFinal = new TextFieldData();
		btlBa10num = new ButtonList();
		labelBa10tipo = new Label();
		nvgBa10tipo = new TextFieldNavegacao();
		lblAb15nome = new Label();
		panel2 = new Panel();
		labelBa10tipo2 = new Label();
		nvgBa10tipoDestino = new TextFieldNavegacao();
		lblAb15nomeDestino = new Label();
		scrDocumentos = new ScrollPane();
		sprDocumentos = new Spread();
		btnMostrar = new Button();
		btnOK = new Button();
		label1 = new Label();
		Container contentPane = getContentPane();
		// With a null layout nothing is sized automatically, so every child below needs an
		// explicit setBounds or it stays at zero size.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Documento Origem", TitledBorder.LEADING, TitledBorder.TOP));
			panel1.setLayout(null);
			panel1.add(nvgBa10numInicial);
			// Width is fixed at 95 while the height comes from the component's preferred size, so
			// the field keeps its natural height.
			nvgBa10numInicial.setBounds(52, 47, 95, nvgBa10numInicial.getPreferredSize().height);

			//---- label2 ----
			label2.setText("Inicial");
			panel1.add(label2);
			label2.setBounds(new Rectangle(new Point(12, 53), label2.getPreferredSize()));

			//---- label3 ----
			label3.setText("Final");
			panel1.add(label3);
			label3.setBounds(new Rectangle(new Point(12, 81), label3.getPreferredSize()));
			panel1.add(txtDataInicial);
			txtDataInicial.setBounds(150, 47, 100, txtDataInicial.getPreferredSize().height);
			panel1.add(nvgBa10numFinal);
			nvgBa10numFinal.setBounds(52, 75, 95, nvgBa10numFinal.getPreferredSize().height);
			panel1.add(txtDataFinal);
			txtDataFinal.setBounds(150, 75, 100, txtDataFinal.getPreferredSize().height);
			panel1.add(btlBa10num);
			btlBa10num.setBounds(257, 55, 47, 31);

			//---- labelBa10tipo ----
			labelBa10tipo.setText("Tipo");
			panel1.add(labelBa10tipo);
			labelBa10tipo.setBounds(12, 28, 25, 14);

			//---- nvgBa10tipo ----
			nvgBa10tipo.setMaxLength(5);
			// Leaving the type field always runs nvgBa10tipoFocusLost, which clears the number
			// range so a range chosen under another type is not kept.
			nvgBa10tipo.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					nvgBa10tipoFocusLost(e);
				}
			});
			panel1.add(nvgBa10tipo);
			nvgBa10tipo.setBounds(52, 22, 64, 20);

			//---- lblAb15nome ----
			lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb15nome);
			lblAb15nome.setBounds(118, 22, 187, 20);

			{ // compute preferred size
				// A null-layout panel has no preferred size of its own, so this takes the furthest
				// right and bottom edge of all children and adds the right and bottom insets. For
				// width, lblAb15nome gives 118+187=305, which beats btlBa10num at 257+47=304, so
				// the width is 305 plus insets.right.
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
		// Because the content pane also has a null layout, these fixed bounds place the panel, not
		// the preferred size computed above.
		panel1.setBounds(5, 5, 314, 107);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Documento Destino", TitledBorder.LEADING, TitledBorder.TOP));
			panel2.setLayout(null);

			//---- labelBa10tipo2 ----
			labelBa10tipo2.setText("Tipo");
			panel2.add(labelBa10tipo2);
			labelBa10tipo2.setBounds(11, 25, 25, 14);

			//---- nvgBa10tipoDestino ----
			nvgBa10tipoDestino.setMaxLength(5);
			panel2.add(nvgBa10tipoDestino);
			nvgBa10tipoDestino.setBounds(42, 19, 48, 20);

			//---- lblAb15nomeDestino ----
			lblAb15nomeDestino.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb15nomeDestino);
			lblAb15nomeDestino.setBounds(95, 19, 199, 20);

			{ // compute preferred size
				// Same edge scan as panel1; the widest child is lblAb15nomeDestino at 95+199=294,
				// plus insets.right.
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
		panel2.setBounds(322, 6, 305, 50);

		//======== scrDocumentos ========
		{
			// The spread sits in the viewport so the fixed column widths set later can scroll
			// horizontally.
			scrDocumentos.setViewportView(sprDocumentos);
		}
		contentPane.add(scrDocumentos);
		scrDocumentos.setBounds(7, 116, 747, 319);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar Documentos");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(348, 442, 200, 30);

		//---- btnOK ----
		btnOK.setText("Ok");
		btnOK.setMnemonic('O');
		btnOK.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOKActionPerformed(e);
			}
		});
		contentPane.add(btnOK);
		btnOK.setBounds(555, 442, 200, 30);

		//---- label1 ----
		label1.setText("Selecione os Documentos de Produ\u00e7\u00e3o a serem duplicados");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(10, 445), label1.getPreferredSize()));

		{ // compute preferred size
			// Same edge scan for the whole window. Width comes from btnOK at 555+200=755, just
			// past scrDocumentos at 7+747=754, plus the right inset. Height is the larger of the
			// buttons' 442+30=472 and label1's bottom edge.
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
		// Centers on the owner dialog.
		setLocationRelativeTo(getOwner());

		//----------------------------------------
		this.controleBa10tipo = new ControleDeNavegacao(Ab15.class);
		controleBa10tipo.adicionaComponente(nvgBa10tipo,"ab15codigo");
		controleBa10tipo.adicionaComponente(lblAb15nome,"ab15nome");

		// Document numbers are limited to the range 0 to 999999999 in both range fields.
		nvgBa10numInicial.setTextField( new TextFieldInteger(false,true,true,Long.valueOf(0),Long.valueOf(999999999)));
		nvgBa10numFinal.setTextField( new TextFieldInteger(false,true,true,Long.valueOf(0),Long.valueOf(999999999)));
		// Anonymous subclass whose navigation filter adds "ba10tipo = :ab15id" and the standard
		// Ba10 where clause for this client/server id. The cod argument is not used.
		this.controleBa10numInicial = new ControleDeNavegacao(Ba10.class)
		{
			// Restringe a navegação aos documentos do tipo informado
			@Override
			public ParametrosWhere getWhereNavegacao(Integer cod)
			{
				// The source type is read on every navigation call, not captured once. With no
				// type chosen, ab15id is bound to null.
				return ParametrosWhere.createWhere("ba10tipo = :ab15id " + RootDAO.getWherePadrao("And", Ba10.class, getIdClientServer()), "ab15id", controleBa10tipo.getObjeto() == null ? null : controleBa10tipo.getObjeto().getValorId());
			}
		};
		this.controleBa10numInicial.adicionaComponente(nvgBa10numInicial,"ba10num");
		// The date field only mirrors ba10data of the chosen document; it is disabled later, so
		// the user cannot type a date.
		this.controleBa10numInicial.adicionaComponente(txtDataInicial,"ba10data");

		// Same type filter as the initial controller, so both ends of the range come from the same
		// document type.
		this.controleBa10numFinal = new ControleDeNavegacao(Ba10.class)
		{
			// Restringe a navegação aos documentos do tipo informado
			@Override
			public ParametrosWhere getWhereNavegacao(Integer cod)
			{
				return ParametrosWhere.createWhere("ba10tipo = :ab15id " + RootDAO.getWherePadrao("And", Ba10.class, getIdClientServer()), "ab15id", controleBa10tipo.getObjeto() == null ? null : controleBa10tipo.getObjeto().getValorId());
			}
		};
		this.controleBa10numFinal.adicionaComponente(nvgBa10numFinal,"ba10num");
		this.controleBa10numFinal.adicionaComponente(txtDataFinal,"ba10data");
		// The two number controllers are paired here and paired again in nvgBa10tipoFocusLost
		// after the fields are cleared.
		ControleDeNavegacao.inicialFinal(controleBa10numInicial,controleBa10numFinal);
		// The where clause from getWhereInicialFinal on this button list is the range passed to
		// the DAO query in btnMostrarActionPerformed.
		this.btlBa10num.configurarButtonList(this, "Documentos de Produção", new String[]{"ba10num;Número","ba10Data;Data"}, controleBa10numInicial, controleBa10numFinal);

		// No filter override, so any Ab15 record can be chosen as destination.
		controleBa10tipoDestino = new ControleDeNavegacao(Ab15.class);
		controleBa10tipoDestino.adicionaComponente(nvgBa10tipoDestino,"ab15codigo");
		controleBa10tipoDestino.adicionaComponente(lblAb15nomeDestino,"ab15nome");

		// The P/S column offers only the two items "P" and "S".
		ColunaComboBox comboPS = new ColunaComboBox(new Object[]{"P","S"},false,1);
		((ComboBox)comboPS.getEditorComponent()).addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				// A change of item fires DESELECTED for the old item and SELECTED for the new one;
				// testing SELECTED makes the clearing run once per change.
				if( e.getStateChange() == ItemEvent.SELECTED )
				{
					// Clears the code and description of the selected row whenever its P/S value
					// changes.
					sprDocumentos.setValueAt(null, sprDocumentos.getSelectedRow(), "Código");
					sprDocumentos.setValueAt("", sprDocumentos.getSelectedRow(), "Descrição");
					
				}
			}
		});

		// Column names are the keys that the button handlers pass to setValueAt and getValorLong,
		// so renaming a column means changing those calls too.
		sprDocumentos.adicionaColuna( new ColunaInteger(false,true,Long.valueOf(0),Long.valueOf(999999)).setNome("Número").setEditavel(false).setLarguraTexto(6) );
		sprDocumentos.adicionaColuna( new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10) );
		sprDocumentos.adicionaColuna( new ColunaData().setNome("Entrega").setEditavel(false).setLarguraTexto(10) );
		sprDocumentos.adicionaColuna( comboPS.setNome("P/S").setEditavel(false).setLarguraTexto(5) );
		sprDocumentos.adicionaColuna( new ColunaString(13).setNome("Código").setEditavel(false).setLarguraTexto(13) );
		sprDocumentos.adicionaColuna( new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30) );
		sprDocumentos.adicionaColuna( new ColunaInteger(false,true,Long.valueOf(0),Long.valueOf(99)).setNome("Fórm").setEditavel(false).setLarguraTexto(4) );
		sprDocumentos.adicionaColuna( new ColunaDecimal(6,true,new Decimal(0.0),new Decimal(999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15) );
		sprDocumentos.adicionaColuna( new ColunaDecimal(6,true,new Decimal(0.0),new Decimal(999999.999999)).setNome("Unitário").setEditavel(false).setLarguraTexto(15) );
		// Total allows up to 999999999.99, a larger limit than the 999999.999999 of Quantidade and
		// Unitário.
		sprDocumentos.adicionaColuna( new ColunaDecimal(6,true,new Decimal(0.0),new Decimal(999999999.99)).setNome("Total").setEditavel(false).setLarguraTexto(15) );
		// Stays empty until a duplication returns a generated number for the row.
		sprDocumentos.adicionaColuna( new ColunaInteger(false,true,Long.valueOf(0),Long.valueOf(999999)).setNome("Doc Gerado").setEditavel(false).setLarguraTexto(10) );
		// Hidden column carrying ba10id per row; btnOKActionPerformed reads it to build the list
		// of documents to duplicate.
		sprDocumentos.adicionaColuna( new ColunaInteger( true ).setNome("id").setVisivel(false).setEditavel(false) );

		// Automatic resizing is off so each column keeps its setLarguraTexto width, and the scroll
		// pane supplies horizontal scrolling.
		sprDocumentos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprDocumentos.configuraSpread();

		txtDataInicial.setEnabled(false);
		txtDataFinal.setEnabled(false);
		
		super.setComponenteFocoInicial( nvgBa10tipo );
		// Focus runs source type, range start, range end, destination type, then the two buttons.
		super.setFocusOrder(nvgBa10tipo, nvgBa10numInicial, nvgBa10numFinal, nvgBa10tipoDestino, btnMostrar, btnOK );

	}// fim do metodo initComponents

	/**
	 * Runs on every focus loss, even when the type did not change, so any range already entered is
	 * always cleared. The controllers are then paired again and now navigate under the current
	 * type filter. Errors go to TelaErro.
	 */
	private void nvgBa10tipoFocusLost(FocusEvent e)
	{
		try
		{
			this.nvgBa10numInicial.setText("");
			this.nvgBa10numFinal.setText("");
			ControleDeNavegacao.inicialFinal(controleBa10numInicial,controleBa10numFinal);
		}
		catch(Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao tirar o foco do tipo de documento.");
		}
	}

	private void btnMostrarActionPerformed(ActionEvent e)
	{
		try
		{
			// Clearing first makes row i of the spread the i-th row added below, so the index i
			// can be used both for the result set and for setValueAt.
			this.sprDocumentos.apagarSpread();
			// Passes the source type id, or null when no type is chosen, together with the range
			// clause from the button list.
			ListResultSet docs = RootDAO.factory.getBa10DAO().findByTipoBetweenNumeroAndPlanejadosAndNaoCanceladosAndSemOrigem(controleBa10tipo.getObjeto() == null ? null : controleBa10tipo.getObjeto().getValorId(),this.btlBa10num.getWhereInicialFinal());
			// A null or empty result leaves the spread empty without any message.
			if(docs != null && docs.size() > 0)
			{
				String ps;
				for(int i = 0;i < docs.size();i++)
				{
					this.sprDocumentos.addRow();
					this.sprDocumentos.setValueAt(docs.getLong(i, "ba10num"), i, "Número");
					this.sprDocumentos.setValueAt(docs.getDate(i, "ba10data"), i, "Data");
					this.sprDocumentos.setValueAt(docs.getDate(i, "ba10entrega"), i, "Entrega");

					// An ab50mps of 1 shows "P"; any other value, for example 2, shows "S".
					ps = docs.getInteger(i, "ab50mps").equals((Integer)1) ? "P" : "S"; 
					this.sprDocumentos.setValueAt(ps, i, "P/S");
					this.sprDocumentos.setValueAt(docs.getString(i, "ab50codigo"), i, "Código");
					this.sprDocumentos.setValueAt(docs.getString(i, "aa50na"), i, "Descrição");
					this.sprDocumentos.setValueAt(docs.getInteger(i, "ab76formula"), i, "Fórm");
					this.sprDocumentos.setValueAt(docs.getDecimal(i, "ba10qta"), i, "Quantidade");
					this.sprDocumentos.setValueAt(docs.getDecimal(i, "ba10planunit"), i, "Unitário");
					this.sprDocumentos.setValueAt(docs.getDecimal(i, "ba10plantotal"), i, "Total");

					// Stores the document id in the hidden column so the OK handler can map the
					// row back to its record.
					this.sprDocumentos.setValueAt(docs.getLong(i, "ba10id"), i, "id");
				}
			}	
		}
		catch(Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao mostrar documentos.");
		}
	}

	/**
	 * Checks run in order: destination type, then rows in the spread, then confirmation. Only the
	 * row count is checked here; whether any row is selected is checked inside the thread.
	 */
	private void btnOKActionPerformed(ActionEvent e)
	{
		try
		{
			if(nvgBa10tipoDestino.getValorString() == null)
			{
				Mensagem.exibirMensagem("Tipo destino não informado." ,TipoMensagem.INFORMATION);
				nvgBa10tipoDestino.requestFocus();
			}
			else if(sprDocumentos.getRowCount() == 0)
			{
				Mensagem.exibirMensagem("Não há nenhum documento selecionado." ,TipoMensagem.INFORMATION);
			}
			else 
			{
				int opcao = Mensagem.exibirMensagem("Confirma execução deste processo?" ,TipoMensagem.QUESTION);
				// Any answer other than 1 continues with the duplication.
				if(opcao != 1)
				{
					// iniciaExecucao returns a boolean; the success message appears only when it
					// returns true.
					if( new MultitecSwingThread("Aguarde... Duplicando Documentos",true)
					{
						@Override
						public boolean execucao() throws Exception,ThreadCanceladaException
						{

							SPP0201P5BO spp0201p5bo = ProcessoMultitec.factory.getSPP0201P5BO();
							// Hands the business object this thread's control object before any
							// work starts.
							spp0201p5bo.setControleThread(getControleThread());

							List<Long> listaDocumentos = new ArrayList<Long>();
							// Only selected rows are collected, each by the id held in the hidden
							// column.
							for(int i = 0; i < sprDocumentos.getRowCount(); i++)
							{
								if (sprDocumentos.isRowSelected(i))
									listaDocumentos.add(sprDocumentos.getValorLong(i, "Id"));
							}

							// The list is never null here; it is empty when no row is selected,
							// which raises the validation message.
							if(listaDocumentos == null || listaDocumentos.size() == 0)
								throw new ValidacaoException("Necessário selecionar os documentos a serem duplicados.");

							// Passes the destination Ab15 record, or null when none is loaded. The
							// result maps each source document id to its generated number.
							HashMap<Long,Long> result = spp0201p5bo.duplicarDocumentos(listaDocumentos, controleBa10tipoDestino.getObjeto() == null ? null : (Ab15)controleBa10tipoDestino.getObjeto());

							if(result != null && result.size() > 0)
							{
								// Rows whose id is a key in the result get that value in "Doc
								// Gerado"; other rows keep what they had. For example, a map of
								// {57=1203} puts 1203 on the row whose id is 57.
								for(int i = 0;i < sprDocumentos.getRowCount();i++)
								{
									if(result.get(sprDocumentos.getValorLong(i, "Id")) != null)
									{
										sprDocumentos.setValueAt(result.get(sprDocumentos.getValorLong(i, "Id")),i,"Doc Gerado");
									}
								}
							}

							// Returning true is what makes iniciaExecucao report success.
							return true;
						}

					}.iniciaExecucao())
					{
						Mensagem.exibirMensagem("Duplicação efetuada com sucesso!");
					}
				}
			}
		}
		catch(ValidacaoException ex)
		{
			// Validation failures are shown as a plain warning; any other exception goes to
			// TelaErro below.
			Mensagem.exibirMensagem(ex.getMessage(),TipoMensagem.WARNING);
		}
		catch(Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao efetuar duplicação.");
		}
	}
	////   Fim dos métodos de evento e de callback do formulário  /////

	////   GetMetodos dos formulários                     /////

	public ButtonList getBtlBa10num()
	{
		// Each getter returns the component field itself, so callers change the live component on
		// this window.
		return btlBa10num;
	}

	public Button getBtnMostrar()
	{
		return btnMostrar;
	}

	public Button getBtnOK()
	{
		return btnOK;
	}

	public Label getLabel2()
	{
		return label2;
	}

	public Label getLabel3()
	{
		return label3;
	}

	public Label getLabelBa10tipo()
	{
		return labelBa10tipo;
	}

	public Label getLabelBa10tipo2()
	{
		return labelBa10tipo2;
	}

	public Label getLblAb15nome()
	{
		return lblAb15nome;
	}

	public Label getLblAb15nomeDestino()
	{
		return lblAb15nomeDestino;
	}

	public TextFieldNavegacao getNvgBa10numFinal()
	{
		return nvgBa10numFinal;
	}

	public TextFieldNavegacao getNvgBa10numInicial()
	{
		return nvgBa10numInicial;
	}

	public TextFieldNavegacao getNvgBa10tipo()
	{
		return nvgBa10tipo;
	}

	public TextFieldNavegacao getNvgBa10tipoDestino()
	{
		return nvgBa10tipoDestino;
	}

	public Panel getPanel1()
	{
		return panel1;
	}

	public Panel getPanel2()
	{
		return panel2;
	}

	public ScrollPane getScrDocumentos()
	{
		return scrDocumentos;
	}

	public Spread getSprDocumentos()
	{
		// Changes made through the returned spread show directly in this dialog's table.
		return sprDocumentos;
	}

	public TextFieldData getTxtDataFinal()
	{
		return txtDataFinal;
	}

	public TextFieldData getTxtDataInicial()
	{
		return txtDataInicial;
	}
	////   Fim dos GetMetodos dos formulários              /////

	// Final da Classe 'SPP0201P5.java'
}
