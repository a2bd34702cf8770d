/*
 * Shows a dialog for deleting concluded production plans. The user picks an initial and a final
 * plan through two navigation fields bound to Ba01 fields. Pressing Mostrar Planos fills the grid
 * with the concluded plans in that range. The user then selects rows and presses Ok, which sends
 * the selected plan ids to SPP0102BO.excluirPlanos inside a MultitecSwingThread. The hidden Id
 * column is the only link between the rows loaded into the grid and the ids that are deleted, and
 * isTarefaValida first checks that at least one concluded plan exists.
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
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0102BO;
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
import sam.types.ListResultSet;
import sam.vo.spp.Ba01;

public class SPP0102 extends TelaProcesso {

	private Panel panel1;
	private TextFieldNavegacao nvgBa01Inicial;
	private Label lblPlanoInicial;
	private TextFieldData txtDataInicial;
	private Label label1;
	private TextFieldNavegacao nvgBa01Final;
	private Label lblPlanoFinal;
	private TextFieldData txtDataFinal;
	private Label label2;
	private ButtonList btlBa01;
	private ScrollPane scrPlanos;
	private Spread sprPlanos;
	private Button btnMostrar;
	private Button btnOK;
	private Label label3;
	/**
	 * Created near the end of initComponents, after the components they bind exist. Each one ties
	 * a plan-number field, a description label and a date field to Ba01 field names.
	 */
	private ControleDeNavegacao controleBa01Inicial;
	private ControleDeNavegacao controleBa01Final;
	
	
	public SPP0102(Frame parent) {
		super(parent);
		setTitle("SPP0102 - Eliminar Planos de Produ\u00e7\u00e3o Conclu\u00eddos");
		initComponents();
		// Runs after initComponents, so it replaces the position that setLocationRelativeTo chose
		// there. The dialog always opens at 100,100 with a size of 635 by 567.
		setBounds(100, 100, 635, 567);
	}
	
	protected void initComponents() {
		panel1 = new Panel();
		nvgBa01Inicial = new TextFieldNavegacao();
		lblPlanoInicial = new Label();
		txtDataInicial = new TextFieldData();
		label1 = new Label();
		nvgBa01Final = new TextFieldNavegacao();
		lblPlanoFinal = new Label();
		txtDataFinal = new TextFieldData();
		label2 = new Label();
		btlBa01 = new ButtonList();
		scrPlanos = new ScrollPane();
		sprPlanos = new Spread();
		btnMostrar = new Button();
		btnOK = new Button();
		label3 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, every child keeps only the bounds set by its own setBounds call, so
		// the container has no useful preferred size unless it is computed by hand, as the blocks
		// below do.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Plano de Produ\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- nvgBa01Inicial ----
			panel1.add(nvgBa01Inicial);
			nvgBa01Inicial.setBounds(48, 20, 95, 20);

			//---- lblPlanoInicial ----
			lblPlanoInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblPlanoInicial);
			lblPlanoInicial.setBounds(146, 20, 293, 20);

			//---- txtDataInicial ----
			txtDataInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(txtDataInicial);
			txtDataInicial.setBounds(441, 20, 107, 20);

			//---- label1 ----
			label1.setText("Inicial");
			panel1.add(label1);
			label1.setBounds(new Rectangle(new Point(12, 26), label1.getPreferredSize()));

			//---- nvgBa01Final ----
			panel1.add(nvgBa01Final);
			nvgBa01Final.setBounds(48, 45, 95, 20);

			//---- lblPlanoFinal ----
			lblPlanoFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblPlanoFinal);
			lblPlanoFinal.setBounds(146, 45, 293, 20);

			//---- txtDataFinal ----
			txtDataFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(txtDataFinal);
			txtDataFinal.setBounds(441, 45, 107, 20);

			//---- label2 ----
			label2.setText("Final");
			panel1.add(label2);
			label2.setBounds(new Rectangle(new Point(12, 51), label2.getPreferredSize()));
			panel1.add(btlBa01);
			btlBa01.setBounds(557, 27, 43, 31);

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
		// The panel is 614 by 76, which gives room for the 600 by 65 content plus the titled
		// border.
		panel1.setBounds(7, 6, 614, 76);

		//======== scrPlanos ========
		{
			scrPlanos.setViewportView(sprPlanos);
		}
		contentPane.add(scrPlanos);
		scrPlanos.setBounds(10, 88, 608, 380);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar Planos");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(311, 475, 150, 30);

		//---- btnOK ----
		btnOK.setText("Ok");
		btnOK.setMnemonic('O');
		btnOK.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnOKActionPerformed(e);
			}
		});
		contentPane.add(btnOK);
		btnOK.setBounds(468, 475, 150, 30);

		//---- label3 ----
		label3.setText("Selecione os Planos de Produ\u00e7\u00e3o que deseja excluir");
		contentPane.add(label3);
		label3.setBounds(new Rectangle(new Point(10, 474), label3.getPreferredSize()));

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
		// Its effect is lost, because the constructor calls setBounds after initComponents
		// returns.
		setLocationRelativeTo(getOwner());
		
		// Both plan-number fields take whole numbers from 0 to 999999999, the same range as the
		// grid's Número column.
		nvgBa01Inicial.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		nvgBa01Final.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
	
	    // Components are registered against the Ba01 field names ba01num, ba01descr and ba01data.
	    // These same names appear in the button list columns and in the result reads in
	    // btnMostrarActionPerformed.
	    controleBa01Inicial = new ControleDeNavegacao(Ba01.class);
		controleBa01Inicial.adicionaComponente(nvgBa01Inicial, "ba01num");
		controleBa01Inicial.adicionaComponente(lblPlanoInicial, "ba01descr");
		controleBa01Inicial.adicionaComponente(txtDataInicial, "ba01data");
									
	    controleBa01Final = new ControleDeNavegacao(Ba01.class);
		controleBa01Final.adicionaComponente(nvgBa01Final, "ba01num");
		controleBa01Final.adicionaComponente(lblPlanoFinal, "ba01descr");
		controleBa01Final.adicionaComponente(txtDataFinal, "ba01data");
										
	    // Pairs the two controls as the start and end of a range. The button list below receives
	    // both controls, and its getWhereInicialFinal provides the query filter.
	    ControleDeNavegacao.inicialFinal(controleBa01Inicial,controleBa01Final);
	    
	    // Each column entry is written as "field;heading", and the field part must match a name
	    // registered on the controls above.
	    btlBa01.configurarButtonList( this,
	   		   				          "Planos de Produ\u00e7\u00e3o", 
	   		   				          new String[] { "ba01num;N\u00famero",
	   		   				        		         "ba01descr;Descri\u00e7\u00e3o",
	   		   				        	             "ba01data;Data",
	   		   				          } ,controleBa01Inicial,controleBa01Final);
	    
	    //SPREAD
	    sprPlanos.adicionaColuna(new ColunaInteger(false,true, 0L,999999999L).setNome("N\u00famero").setEditavel(false).setLarguraTexto(9));
        sprPlanos.adicionaColuna(new ColunaString(30).setNome("Descri\u00e7\u00e3o").setEditavel(false).setLarguraTexto(30));
        sprPlanos.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
       	sprPlanos.adicionaColuna(new ColunaString(15).setNome("Documentos\nde Produ\u00e7\u00e3o").setEditavel(false).setLarguraTexto(11));
       	sprPlanos.adicionaColuna(new ColunaString(15).setNome("Produto\nAcabado").setEditavel(false).setLarguraTexto(13));
       	// Hidden column that holds ba01id for each row. btnOKActionPerformed reads it to build the
       	// list of plans to delete.
       	sprPlanos.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));
       	// With auto resize off, columns keep the widths given by setLarguraTexto, and the scroll
       	// pane scrolls horizontally if they overflow.
       	sprPlanos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprPlanos.configuraSpread();
		
		// Date fields are display-only and are filled through the navigation controls.
		txtDataInicial.setEnabled(false);
		txtDataFinal.setEnabled(false);
	    super.setComponenteFocoInicial(nvgBa01Inicial);
	    super.setFocusOrder(nvgBa01Inicial,nvgBa01Final,btlBa01,btnMostrar,btnOK);

	}
	@Override
	protected boolean isTarefaValida(){
		try {
			ListResultSet rs = RootDAO.factory.getBa01DAO().findPlanosConcluidos();
			if (rs == null || rs.size() <= 0){
				Mensagem.exibirMensagem("Nenhum Plano de Produ\u00e7\u00e3o foi conclu\u00eddo. Opera\u00e7\u00e3o imposs\u00edvel." , TipoMensagem.INFORMATION);
				return false;
			}
			
			return true;
		} catch (Exception e) {
			TelaErro.trataErro(e,"Erro ao efetuar valida\u00e7\u00f5es da tarefa.");
			
		}
		return false;
		
	}
	private void btnMostrarActionPerformed(ActionEvent evt) {
		try {
			// Clears the grid first, so pressing the button again replaces the rows instead of
			// appending to them.
			sprPlanos.apagarSpread();
			// The range typed into the two navigation fields reaches the query only through this
			// filter from btlBa01.
			ListResultSet rs = RootDAO.factory.getBa01DAO().findPlanosConcluidosByIntervaloNum(btlBa01.getWhereInicialFinal());
			if(rs != null && rs.size() > 0) {  
				// The grid starts empty and one row is added per iteration, so result row i always
				// maps to grid row i.
				for (int i=0;i < rs.size() ; i++) {
					sprPlanos.addRow();
					sprPlanos.setValueAt(rs.getLong(i,"ba01num"),i, "N\u00famero");
					sprPlanos.setValueAt(rs.getString(i,"ba01descr"),i, "Descri\u00e7\u00e3o");
					sprPlanos.setValueAt(rs.getDate(i,"ba01data"),i, "Data");
					// A ba01dp value of 0 shows "Não Criados", and any other value shows
					// "Criados". The SCE column below follows the same rule with ba01sce.
					sprPlanos.setValueAt(rs.getInteger(i,"ba01dp").equals(0) ? "N\u00e3o Criados" : "Criados",i, "Documentos\nde Produ\u00e7\u00e3o");
					sprPlanos.setValueAt(rs.getInteger(i,"ba01sce").equals(0) ? "N\u00e3o Reservado" : "Reservado",i, "Produto\nAcabado");  
					sprPlanos.setValueAt(rs.getLong(i,"ba01id"),i, "Id");
					
				}
				
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao mostrar planos de produ\u00e7\u00e3o.");
		}
		
	}

	private void btnOKActionPerformed(ActionEvent evt) {
		try {
			// This checks only that rows were loaded. Whether any row is selected is checked
			// later, inside execucao.
			if(sprPlanos.getRowCount() == 0){
				Mensagem.exibirMensagem("N\u00e3o h\u00e1 nenhum plano de produ\u00e7\u00e3o selecionado.", TipoMensagem.WARNING);
				return;
			}
			// Any answer other than JOptionPane.NO_OPTION continues to the deletion.
			if(Mensagem.exibirMensagem("Confirma execu\u00e7\u00e3o deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){
				return;
			}

			// The deletion runs inside a MultitecSwingThread, and the success message appears only
			// when iniciaExecucao returns true.
			if(new MultitecSwingThread("Aguarde... Excluindo Planos de Produ\u00e7\u00e3o",true){
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SPP0102BO spp0102bo = ProcessoMultitec.factory.getSPP0102BO();
					spp0102bo.setControleThread(this.getControleThread()); // configura o ControleThread necessário para métodos que podem lançar ThreadCanceladaException.
					List<Long> planosSelecionados = new ArrayList<Long>();
					// Gathers the hidden Id value of each selected row, reading the grid at the
					// moment the thread runs.
					for (int i = 0; i < sprPlanos.getRowCount();i++){
						if (sprPlanos.isRowSelected(i)){
							planosSelecionados.add(sprPlanos.getValorLong(i,"Id"));
						}
					}
					// With rows loaded but none selected, a ValidacaoException is thrown instead
					// of calling excluirPlanos with an empty list.
					if(planosSelecionados == null || planosSelecionados.size() == 0){
						throw new ValidacaoException("Necess\u00e1rio selecionar os planos de produ\u00e7\u00e3o a serem exclu\u00eddos.");
					}
						
					spp0102bo.excluirPlanos(planosSelecionados) ;
					return true;
				  }
			  }.iniciaExecucao()){
				  Mensagem.exibirMensagem("Exclus\u00e3o efetuada com sucesso!");
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar exclus\u00e3o.");
		}
	}

	public ButtonList getBtlBa01() {
		return btlBa01;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Button getBtnOK() {
		return btnOK;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLblPlanoFinal() {
		return lblPlanoFinal;
	}

	public Label getLblPlanoInicial() {
		return lblPlanoInicial;
	}

	public TextFieldNavegacao getNvgBa01Final() {
		return nvgBa01Final;
	}

	public TextFieldNavegacao getNvgBa01Inicial() {
		return nvgBa01Inicial;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public ScrollPane getScrPlanos() {
		return scrPlanos;
	}

	public Spread getSprPlanos() {
		return sprPlanos;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}
}
