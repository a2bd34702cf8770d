/*
 * Swing process screen that lists batches (Ba11) queried with status 0 and filtered by a number
 * range and an identification range. It shows the selected batch's sub-documents (Ba111) sorted by
 * number, and on confirmation passes that batch to SPP0303BO in a background thread to undo its
 * sub-documents. windowLoad checks the SUBDOCTIPO parameter for SPP and its Ab15 document type,
 * then calls mostrarBatch. mostrarBatch fills sprBatch, selects row 0 and calls
 * mostrarSubDocumentos, which also runs on clicks in sprBatch. The "Instancia" column holds the
 * Ba11 object itself; that is how a selected row is mapped back to the entity, both for
 * sub-documents and for the OK thread.
 */
package sam.cliente.swing.tarefas.spp;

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
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0303BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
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
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab15;
import sam.vo.spp.Ba11;
import sam.vo.spp.Ba111;

public class SPP0303 extends TelaProcesso {

	private ScrollPane scrBatch;
	private Spread sprBatch;
	private ScrollPane scrSubDoc;
	private Spread sprSubDoc;
	private Button btnOK;
	private Label lblmsg;
	private sam.cliente.swing.kernel.componentes.Panel panel9;
	private Label label9;
	private Label label10;
	/**
	 * The two navigation fields hold the lower and upper batch numbers of the range, each up to 9
	 * digits.
	 */
	private TextFieldNavegacao nvgBa11numInicial;
	private TextFieldNavegacao nvgBa11numFinal;
	private Label lblBa11identInicial;
	private Label lblBa11identFinal;
	private ButtonList btlBa11;
    private Panel panel1;
	private Label label11;
	private Label label12;
	/**
	 * Free-text lower and upper bounds on the batch identification, passed straight to the query
	 * in mostrarBatch.
	 */
	private TextFieldString txtBa11identInicial;
	private TextFieldString txtBa11identFinal;
	private Button btnMostrar;

    /**
     * Each control binds one number field and its label to the Ba11 properties ba11num and
     * ba11ident.
     */
    private ControleDeNavegacao controleBa11numInicial;
    private ControleDeNavegacao controleBa11numFinal;
    
	/**
	 * Construtor da janela
	 */
	public SPP0303(Frame owner) {
		// The owner frame must be set before initComponents, because initComponents ends with
		// setLocationRelativeTo(getOwner()).
		super(owner);
		setTitle("SPP0303 - Eliminar Batch Criado");
		initComponents();
	}

	/**
	 * Inicializa os componentes
	 */
	protected void initComponents() {
		scrBatch = new ScrollPane();
		sprBatch = new Spread();
		scrSubDoc = new ScrollPane();
		sprSubDoc = new Spread();
		btnOK = new Button();
		lblmsg = new Label();
		panel9 = new Panel();
		label9 = new Label();
		label10 = new Label();
		nvgBa11numInicial = new TextFieldNavegacao();
		nvgBa11numFinal = new TextFieldNavegacao();
		lblBa11identInicial = new Label();
		lblBa11identFinal = new Label();
		btlBa11 = new ButtonList();
        panel1 = new Panel();
		label11 = new Label();
		label12 = new Label();
		txtBa11identInicial = new TextFieldString();
		txtBa11identFinal = new TextFieldString();
		btnMostrar = new Button();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, every component is placed by setBounds, and the preferred sizes
		// below are computed by hand.
		contentPane.setLayout(null);

		//======== scrBatch ========
		{
			scrBatch.setBorder(new TitledBorder(null, "Batch", TitledBorder.LEADING, TitledBorder.TOP));
			// A click on the batch grid reloads the sub-document grid for whichever row is
			// selected after the click.
			sprBatch.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					sprBatchMouseClicked(e);
				}
			});
			scrBatch.setViewportView(sprBatch);
		}
		contentPane.add(scrBatch);
		scrBatch.setBounds(6, 74, 377, 248);

		//======== scrSubDoc ========
		{
			scrSubDoc.setBorder(new TitledBorder(null, "Sub-Documentos", TitledBorder.LEADING, TitledBorder.TOP));
			scrSubDoc.setViewportView(sprSubDoc);
		}
		contentPane.add(scrSubDoc);
		scrSubDoc.setBounds(388, 74, 484, 248);

		//---- btnOK ----
		btnOK.setText("Ok");
		btnOK.setMnemonic('O');
		btnOK.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOKActionPerformed(e);
			}
		});
		contentPane.add(btnOK);
		btnOK.setBounds(700, 326, 170, 30);

		//---- lblmsg ----
		lblmsg.setText("Selecione o batch a ser desfeito juntamente com seus sub-documentos");
		contentPane.add(lblmsg);
		// The width is fixed at 642, and the height follows the label's preferred height for one
		// line of text.
		lblmsg.setBounds(8, 323, 642, lblmsg.getPreferredSize().height);

		//======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Batch", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
			new Font("Tahoma", Font.BOLD, 11)));
			panel9.setLayout(null);

			//---- label9 ----
			label9.setText("Inicial");
			panel9.add(label9);
			label9.setBounds(new Rectangle(new Point(9, 24), label9.getPreferredSize()));

			//---- label10 ----
			label10.setText("Final");
			panel9.add(label10);
			label10.setBounds(new Rectangle(new Point(9, 51), label10.getPreferredSize()));

			//---- nvgBa11numInicial ----
			nvgBa11numInicial.setNavegacaoIsInteger(true);
			// The initial text of nine zeros fills the 9-character maximum set on the next line.
			nvgBa11numInicial.setText("000000000");
			nvgBa11numInicial.setMaxLength(9);
			panel9.add(nvgBa11numInicial);
			nvgBa11numInicial.setBounds(43, 18, 94, nvgBa11numInicial.getPreferredSize().height);

			//---- nvgBa11numFinal ----
			nvgBa11numFinal.setNavegacaoIsInteger(true);
			nvgBa11numFinal.setText("000000000");
			nvgBa11numFinal.setMaxLength(9);
			panel9.add(nvgBa11numFinal);
			nvgBa11numFinal.setBounds(43, 45, 94, nvgBa11numFinal.getPreferredSize().height);

			//---- lblBa11identInicial ----
			lblBa11identInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblBa11identInicial);
			lblBa11identInicial.setBounds(139, 18, 193, 20);

			//---- lblBa11identFinal ----
			lblBa11identFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblBa11identFinal);
			lblBa11identFinal.setBounds(139, 45, 193, 20);

			//---- btlBa11 ----
			panel9.add(btlBa11);
			btlBa11.setBounds(338, 31, 30, 25);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel9.getComponentCount(); i++) {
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
		panel9.setBounds(6, 1, 376, 72);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Identifica\u00e7\u00e3o do Batch", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
			new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //---- label11 ----
            label11.setText("Inicial");
            panel1.add(label11);
            label11.setBounds(8, 23, 27, 14);

            //---- label12 ----
            label12.setText("Final");
            panel1.add(label12);
            label12.setBounds(8, 50, 22, 14);

            //---- txtBa11identInicial ----
            txtBa11identInicial.setMaxLength(30);
            panel1.add(txtBa11identInicial);
            txtBa11identInicial.setBounds(40, 18, 218, 19);

            //---- txtBa11identFinal ----
            txtBa11identFinal.setMaxLength(30);
			// The upper identification bound starts filled to its 30-character maximum, so the
			// first query covers identifications that sort at or below that value.
			txtBa11identFinal.setText("zzzzzzzzzzzzzzzzzzzzzzzzzzzzzz");
            panel1.add(txtBa11identFinal);
            txtBa11identFinal.setBounds(40, 43, 218, 21);

        	{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); i++) {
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
		panel1.setBounds(388, 1, 268, 72);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(700, 25, 170, 33);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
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
		setLocationRelativeTo(getOwner());
		pack();
		
		// The navigation controls are built after layout. Each one ties a number field to the
		// label that shows the matching identification.
		controleBa11numInicial = new ControleDeNavegacao(Ba11.class);
		controleBa11numInicial.adicionaComponente(nvgBa11numInicial, "ba11num");
		controleBa11numInicial.adicionaComponente(lblBa11identInicial, "ba11ident");
		controleBa11numFinal = new ControleDeNavegacao(Ba11.class);
		controleBa11numFinal.adicionaComponente(nvgBa11numFinal, "ba11num");
		controleBa11numFinal.adicionaComponente(lblBa11identFinal, "ba11ident");
		
		// The button list is set up over Ba11 with the number and identification columns and both
		// controls. Its getWhereInicialFinal() supplies the number filter used in mostrarBatch.
		btlBa11.configurarButtonList(this,"Batch", new String[]{"ba11num;Número","ba11ident;Identificação"}, controleBa11numInicial, controleBa11numFinal);
		
		ControleDeNavegacao.inicialFinal(controleBa11numInicial, controleBa11numFinal);

		// The 0 to 999999999 range matches the 9-digit number fields. Column names are used as
		// keys in setValueAt, so they must match exactly.
		sprBatch.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprBatch.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
		sprBatch.adicionaColuna(new ColunaString(30).setNome("Identificação").setEditavel(false).setLarguraTexto(30));
		// This column stores the Ba11 row object. mostrarSubDocumentos and the OK thread both read
		// it back.
		sprBatch.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprBatch.configuraSpread();
		
		sprSubDoc.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprSubDoc.adicionaColuna(new ColunaString(6).setNome("Processo").setEditavel(false).setLarguraTexto(8));
		sprSubDoc.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		// Quantity is shown with 6 decimal places, within the range 0 to 999999.999999.
		sprSubDoc.adicionaColuna(new ColunaDecimal(6,true,new Decimal(0.0),new Decimal(999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
		sprSubDoc.configuraSpread();
		
		// The focus order runs from the filters to Mostrar, then through both grids, ending on Ok.
		setFocusOrder(nvgBa11numInicial,nvgBa11numFinal,txtBa11identInicial,txtBa11identFinal,btnMostrar,sprBatch,sprSubDoc,btnOK);
	}

	@Override
	protected void windowLoad() {
		try {
			// If the parameter or its Ab15 type is missing, a message is shown and loading stops.
			// Both grids then stay empty until Mostrar is pressed.
			String subdocTipo = RootDAO.factory.getAb01DAO().findOneStringByCcp("SUBDOCTIPO","SPP");
			
			if(subdocTipo==null) {
				Mensagem.exibirMensagem("Parâmetro SUBDOCTIPO - SPP não encontrado.",TipoMensagem.INFORMATION);
				return;
			}
			
			Ab15 ab = RootDAO.factory.getAb15DAO().findByUniqueKey(subdocTipo);
			
			if(ab==null) {
				Mensagem.exibirMensagem("Tipo de documento "+subdocTipo+" não encontrado para sub-documento.",TipoMensagem.INFORMATION);
				return;
			}
			
			// The instruction label is rewritten with the sub-document type name read from Ab15.
			lblmsg.setText("Selecione o batch a ser desfeito para que o(a)s "+ab.getAb15nome()+" sejam desfeito(a)s.");
			
			mostrarBatch();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar os batch nos status 0-Criado.");
		}
	}

	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			mostrarBatch();
		} catch (Exception e1) {
			TelaErro.trataErro(e1,"Erro ao mostrar batchs.");
		}
	}

	private void mostrarBatch() throws Exception {
		
		// Both grids are cleared first, so an empty or failing query leaves no stale rows from an
		// earlier search.
		sprBatch.apagarSpread();
		sprSubDoc.apagarSpread();

		// The first argument 0 is the status; the number filter comes from the button list, and
		// the identification bounds come from the text fields.
		List rs = RootDAO.factory.getBa11DAO().findByStatusBetweenNumBetweenIdent(0,btlBa11.getWhereInicialFinal(),txtBa11identInicial.getValorString(),txtBa11identFinal.getValorString());
		
		if(rs!=null && rs.size()>0) {
			// The row counter i works because the grid was just cleared and addRow appends. The
			// third Ba11 in the list therefore goes to row 2.
			int i = 0;
			for(Object o:rs) {
				Ba11 ba = (Ba11) o;
				sprBatch.addRow();
				sprBatch.setValueAt(ba.getBa11num(),i,"Número");
				sprBatch.setValueAt(ba.getBa11data(),i,"Data");
				sprBatch.setValueAt(ba.getBa11ident(),i,"Identificação");
				sprBatch.setValueAt(ba,i,"Instancia");
				i++;
			}
		}
		
		// Selecting row 0 gives mostrarSubDocumentos a selection. With no rows, the sub-document
		// grid simply stays cleared.
		if(sprBatch.getRowCount()>0) {
			sprBatch.setRowSelectionInterval(0,0);
			mostrarSubDocumentos();
		}
	}

	private void sprBatchMouseClicked(MouseEvent e) {
		try {
			mostrarSubDocumentos();
		} catch (Exception e1) {
			TelaErro.trataErro(e1,"Erro ao carregar os sub-documentos.");
		}
	}

	private void mostrarSubDocumentos() throws Exception {
		sprSubDoc.apagarSpread();
		// The selected row's Ba11 is read back from the "Instancia" column. A null entry leaves
		// the sub-document grid empty.
		Ba11 ba11 = (Ba11) sprBatch.getValueAt(sprBatch.getSelectedRow(),"Instancia");
		if(ba11==null) return;
		
		if(ba11.getBa111s()!=null && ba11.getBa111s().size()>0) {
			// The TreeSet orders sub-documents by ba111num. Because the comparator returns 0 for
			// equal numbers, two sub-documents with the same number show as a single row.
			TreeSet set = new TreeSet<Ba111>(new Comparator<Ba111>(){
				@Override public int compare(Ba111 o1,Ba111 o2) {
					return o1.getBa111num().compareTo(o2.getBa111num());
				}});

			set.addAll(ba11.getBa111s());
			
			int i = 0;
			for(Object o:set) {
				Ba111 ba = (Ba111) o;
				sprSubDoc.addRow();
				sprSubDoc.setValueAt(ba.getBa111num(),i,"Número");
				// Process code and description come from the sub-document's Ab73.
				sprSubDoc.setValueAt(ba.getAb73().getAb73codigo(),i,"Processo");
				sprSubDoc.setValueAt(ba.getAb73().getAb73descr(),i,"Descrição");
				sprSubDoc.setValueAt(ba.getBa111qtproc(),i,"Quantidade");
				i++;
			}
		}
	}

	private void btnOKActionPerformed(ActionEvent e) {
		try {
			// With no batch rows there is nothing to select, so the process stops before asking
			// for confirmation.
			if(sprBatch.getRowCount()<=0) {
				Mensagem.exibirMensagem("Não há documentos batch a serem desfeitos.",TipoMensagem.INFORMATION);
				return;
			}

			// A reply of 1 cancels; any other return value goes ahead with the process.
			int ret = Mensagem.exibirMensagem("Confirma execução deste processo?", TipoMensagem.QUESTION);
			
			if(ret==1) return;
			
			// The thread shows the wait message while execucao runs. The selected batch is read
			// inside execucao, so it reflects the selection at the moment the thread starts.
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Eliminando documentos Batch",true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					Ba11 ba11 = (Ba11) sprBatch.getValueAt(sprBatch.getSelectedRow(),"Instancia");
					// No Ba11 on the selected row makes execucao return false, which skips both
					// the success message and the reload.
					if(ba11==null) return false;
					SPP0303BO spp0303BO = ProcessoMultitec.factory.getSPP0303BO();
					// The BO receives this thread's control before any work starts, so the undo
					// runs under the same thread control as the wait screen.
					spp0303BO.setControleThread(getControleThread());
					spp0303BO.desfazerSubDocumentos(ba11);
					return true;
				}
			};
			
			// The success message and reload of the batch list happen only when iniciaExecucao
			// returns true.
			if(thread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Processo efetuado com sucesso!");
				mostrarBatch();
			}
			
		} catch (ValidacaoException e1) {
			Mensagem.exibirMensagem(e1.getMessage(),TipoMensagem.WARNING);
		} catch (Exception e1) {
			TelaErro.trataErro(e1,"Erro ao desfazer sub-documentos.");
		}
	}

	/**
	 * The accessors below expose the main components to callers outside the class.
	 */
	public Button getBtnOK() {
		return btnOK;
	}

	public Label getLblmsg() {
		return lblmsg;
	}

	public ScrollPane getScrBatch() {
		return scrBatch;
	}

	public ScrollPane getScrSubDoc() {
		return scrSubDoc;
	}

	public Spread getSprBatch() {
		return sprBatch;
	}

	public Spread getSprSubDoc() {
		return sprSubDoc;
	}

}
