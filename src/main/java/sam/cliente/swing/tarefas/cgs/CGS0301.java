/*
 * A Swing registration screen for cost centres whose code is a hierarchy typed in three numeric
 * segments of 2, 2 and 3 digits, so a full code has 2, 4 or 7 characters. The screen overrides the
 * TelaCadastro hooks to show a record (exibirObjeto), check the typed code (validarRegistro), fill
 * the entity (comporObjeto), build searches and handle deletion. While a segment is being typed,
 * procuraCodigo looks up the parent code through the shared Ab20DAO, shows the parent's name and
 * proposes the next free child number in the following segment. Deleting a code removes its whole
 * family through the DAO.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab20DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;

/**
 * Screen subclass of TelaCadastro for Ab20 records; the segment fields and parent labels are also
 * kept in arrays so the code-handling methods can loop over levels by index.
 */
@SuppressWarnings("serial")
public class CGS0301 extends TelaCadastro {
	private Label lblAb20codigo;
	private Label lblAb20nome;
	private TextFieldString txtAb20nome;
	private Label lblAb20obs;
	private CheckBox chkAb20di;
	private ScrollPane scrAb20obs;
	private TextArea txtAb20obs;
	private Label lblab20nome1;
	private Label lblab20nome2;
	private TextFieldString txtAb20codigo2;
	private TextFieldString txtAb20codigo1;
	private TextFieldString txtAb20codigo;
	private CheckBox chkAb20sco;
	private Panel panel1;
	private RadioButton rdoAb20tipo0;
	private RadioButton rdoAb20tipo1;
	private Label lblAb20tipoLot;
	private TextFieldString txtAb20tipoLot;
	
	/**
	 * Code segment fields in hierarchy order (2, 2 and 3 digits); index i here lines up with index
	 * i in listLblNome, and procuraCodigo writes into index+1.
	 */
	private TextFieldString[] listTxtCodigo = new TextFieldString[3];
	/**
	 * Parent-name labels: entry i shows the name of the code formed by segments 0..i, so entry 0
	 * names the level-1 parent and entry 1 the level-2 parent.
	 */
	private Label[] listLblNome = new Label[2];
	
	/**
	 * Set in initComponents from RootDAO.factory; the key, focus and persistence handlers all rely
	 * on it being set before they run.
	 */
	private Ab20DAO ab20Dao;
	


	/**
	 * Construtor da classe
	 */
	public CGS0301(Frame owner) {
		// The base screen receives a new Ab20 instance; initComponents runs afterwards, so
		// inherited components such as txtNivel already exist when it is called.
		super(owner, new Ab20());
		
		setTitle("CGS0301 - Centros de Custo");
		initComponents();
	}


	
	protected void initComponents() {
		lblAb20codigo = new Label();
		lblAb20nome = new Label();
		txtAb20nome = new TextFieldString();
		lblAb20obs = new Label();
		chkAb20di = new CheckBox();
		scrAb20obs = new ScrollPane();
		txtAb20obs = new TextArea();
		// Anonymous subclass whose limpaComponente sets empty text, so clearing the component
		// blanks the parent name shown here.
		lblab20nome1 = new Label() {
				@Override
				public void limpaComponente() {
					setText("");
				}
			};
		lblab20nome2 = new Label() {
				@Override
				public void limpaComponente() {
					setText("");
				}
			};
		txtAb20codigo2 = new TextFieldString();
		txtAb20codigo1 = new TextFieldString();
		txtAb20codigo = new TextFieldString();
		chkAb20sco = new CheckBox();
		panel1 = new Panel();
		rdoAb20tipo0 = new RadioButton();
		rdoAb20tipo1 = new RadioButton();
		lblAb20tipoLot = new Label();
		txtAb20tipoLot = new TextFieldString();

		//======== this ========
		Container contentPane = getContentPane();
		// Null layout: every component is placed by the absolute setBounds calls below, which is
		// why preferred sizes are computed by hand later.
		contentPane.setLayout(null);

		//---- lblAb20codigo ----
		lblAb20codigo.setText("C\u00f3digo");
		contentPane.add(lblAb20codigo);
		lblAb20codigo.setBounds(5, 5, 39, 14);

		//---- lblAb20nome ----
		lblAb20nome.setText("Nome");
		contentPane.add(lblAb20nome);
		lblAb20nome.setBounds(63, 67, 27, 14);

		//---- txtAb20nome ----
		txtAb20nome.setMaxLength(30);
		contentPane.add(txtAb20nome);
		txtAb20nome.setBounds(92, 60, 218, 21);

		//---- lblAb20obs ----
		lblAb20obs.setText("Observa\u00e7\u00e3o");
		contentPane.add(lblAb20obs);
		lblAb20obs.setBounds(5, 115, 58, 14);

		//---- chkAb20di ----
		chkAb20di.setText("Inativar");
		chkAb20di.setHorizontalAlignment(SwingConstants.RIGHT);
		chkAb20di.setCheckDeInativacao(true);
		contentPane.add(chkAb20di);
		chkAb20di.setBounds(420, 5, 195, 18);

		//---- txtAb20obs ----
		txtAb20obs.setMaxLength(100);
		scrAb20obs.setViewportView(txtAb20obs);
		contentPane.add(scrAb20obs);
		scrAb20obs.setBounds(5, 131, 609, 180);

		//---- lblab20nome1 ----
		lblab20nome1.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblab20nome1);
		lblab20nome1.setBounds(92, 21, 218, 19);

		//---- lblab20nome2 ----
		lblab20nome2.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblab20nome2);
		lblab20nome2.setBounds(92, 40, 218, 19);

		//---- txtAb20codigo2 ----
		txtAb20codigo2.setMaxLength(3);
		txtAb20codigo2.setPattern('#');
		// Leaving the last segment runs the unique-key check with the full three-segment code from
		// getWhereValidacaoUniqueKey.
		txtAb20codigo2.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtAb20codigo2FocusLost(e);
			}
		});
		contentPane.add(txtAb20codigo2);
		txtAb20codigo2.setBounds(58, 21, 32, 19);

		//---- txtAb20codigo1 ----
		txtAb20codigo1.setMaxLength(2);
		txtAb20codigo1.setPattern('#');
		contentPane.add(txtAb20codigo1);
		txtAb20codigo1.setBounds(32, 21, 23, 19);

		//---- txtAb20codigo ----
		txtAb20codigo.setMaxLength(2);
		txtAb20codigo.setPattern('#');
		contentPane.add(txtAb20codigo);
		txtAb20codigo.setBounds(5, 21, 24, 19);

		//---- chkAb20sco ----
		chkAb20sco.setText("Checar SCO");
		chkAb20sco.setSelectDefault(true);
		contentPane.add(chkAb20sco);
		// Placed at a fixed point with its own preferred size, so the text length decides its
		// width.
		chkAb20sco.setBounds(new Rectangle(new Point(397, 65), chkAb20sco.getPreferredSize()));

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- rdoAb20tipo0 ----
			rdoAb20tipo0.setText("Despesa");
			rdoAb20tipo0.setSelected(true);
			rdoAb20tipo0.setSelectDefault(true);
			panel1.add(rdoAb20tipo0);
			rdoAb20tipo0.setBounds(new Rectangle(new Point(8, 15), rdoAb20tipo0.getPreferredSize()));

			//---- rdoAb20tipo1 ----
			rdoAb20tipo1.setText("Receita");
			panel1.add(rdoAb20tipo1);
			rdoAb20tipo1.setBounds(new Rectangle(new Point(8, 35), rdoAb20tipo1.getPreferredSize()));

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
		panel1.setBounds(315, 26, 78, 58);

		//---- lblAb20tipoLot ----
		lblAb20tipoLot.setText("Tipo de lota\u00e7\u00e3o");
		contentPane.add(lblAb20tipoLot);
		lblAb20tipoLot.setBounds(17, 90, 73, 14);

		//---- txtAb20tipoLot ----
		txtAb20tipoLot.setMaxLength(2);
		contentPane.add(txtAb20tipoLot);
		txtAb20tipoLot.setBounds(92, 83, 21, 21);

		{ // compute preferred size
			// Same bounding-box calculation for the content pane, so the pack() call below sizes
			// the dialog to fit every absolutely placed component.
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
		// Centres the dialog over the owner frame passed to the constructor.
		setLocationRelativeTo(getOwner());

		// ---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		// Grouping makes Despesa and Receita mutually exclusive; comporObjeto maps the selection
		// to tipo 0 or 1.
		buttonGroup1.add(rdoAb20tipo0);
		buttonGroup1.add(rdoAb20tipo1);
		//---- construtor básico ----
		ab20Dao = RootDAO.factory.getAb20DAO();
		
		// Order matters: procuraCodigo and validarRegistro join the segments by index to form the
		// full code.
		listTxtCodigo[0] = txtAb20codigo;
		listTxtCodigo[1] = txtAb20codigo1;
		listTxtCodigo[2] = txtAb20codigo2;
		
		listLblNome[0] = lblab20nome1;
		listLblNome[1] = lblab20nome2;
		
		// Only the first two segments get this listener, because procuraCodigo fills the segment
		// at index+1 and the third segment has none after it.
		txtAb20codigo.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				procuraCodigo(e, 0);
			}
		});
		txtAb20codigo1.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				procuraCodigo(e, 1);
			}
		});
		
		
		// txtNivel is inherited from the base screen; exibirObjeto and comporObjeto read and write
		// the record level through it.
		txtNivel.setHabilitado(true);
		
		//---- setFocusOrder ----
		super.setComponenteFocoDefault(txtAb20codigo);
		// Focus moves through the code segments first, then the data fields, matching the order in
		// which procuraCodigo moves focus forward.
		super.setFocusOrder(txtAb20codigo, txtAb20codigo1, txtAb20codigo2, 
				txtAb20nome, rdoAb20tipo0, rdoAb20tipo1,
				chkAb20sco, txtAb20obs);
	}

	
	
	
	/**
	 * Opera nos componentes do código de acordo com a operação atual
	 */
	protected void operarTela() {
		try {
			// On insert only the first segment is editable; procuraCodigo enables the next segment
			// once a valid parent has been typed.
			if(super.getOperacao().equals("i")) {
				
				listTxtCodigo[0].setHabilitado(true);
				listTxtCodigo[1].setHabilitado(false);
				listTxtCodigo[2].setHabilitado(false);
				
			} else if(super.getOperacao().equals("a")) {
				
				// On alter, segments that hold text are enabled and the rest disabled;
				// requestFocus runs for each filled one in order, so focus ends on the last filled
				// segment.
				for (TextFieldString pTxt : listTxtCodigo) {
					if(pTxt.getText().length() > 0) {
						pTxt.setHabilitado(true);
						pTxt.requestFocus();
					} else {
						pTxt.setHabilitado(false);
					}
				}
				
			}
		} catch (Exception e) {
			// Any failure, including a null operation string, is reported through TelaErro rather
			// than propagated.
			TelaErro.trataErro(e, "Erro ao configurar c\u00f3digo do Centro de Custo.");
		}
	}//FIM operarTela.
	
	
	
	
	/**
	 * Exibe na tela o conteúdo de um objeto
	 * @param eBean: objeto a exibir
	 */
	protected void exibirObjeto(EntidadeMultitec eBean) {
		Ab20 ab20 = (Ab20)eBean;
		
		//AB20COD
		txtAb20codigo.setText(ab20.getAb20codigo().substring(0, 2));
		// The level-1 parent name appears only when the record itself is deeper than level 1; e.g.
		// code "0102003" shows the name of "01", while code "01" leaves the label empty.
		if(txtAb20codigo.getValorString() != null && ab20.getAb20codigo().length() > 2)
			lblab20nome1.setText(ab20Dao.findNomeByCodigo(txtAb20codigo.getText()));
		else
			lblab20nome1.setText("");
		
		// Second segment is characters 2..4 when the code is longer than 2; e.g. "0102003" gives
		// "02".
		txtAb20codigo1.setText(ab20.getAb20codigo().length() > 2 ? ab20.getAb20codigo().substring(2, 4) : "");
		// The level-2 parent name is looked up with the first two segments joined, and only for
		// 7-character codes; e.g. "0102003" looks up "0102".
		if(txtAb20codigo1.getValorString() != null && ab20.getAb20codigo().length() > 4) 
			lblab20nome2.setText(ab20Dao.findNomeByCodigo(txtAb20codigo.getText() + txtAb20codigo1.getText()));
		else
			lblab20nome2.setText("");
		
		// Third segment is characters 4..7, so any code longer than 4 must have 7 characters or
		// substring throws.
		txtAb20codigo2.setText(ab20.getAb20codigo().length() > 4 ? ab20.getAb20codigo().substring(4, 7) : "");
		
		
		//AB20NOM
		txtAb20nome.setValor(ab20.getAb20nome());
		
		//AB20TIPO
		rdoAb20tipo0.setSelected(ab20.getAb20tipo() == 0);
		rdoAb20tipo1.setSelected(ab20.getAb20tipo() == 1);

		//AB20SCO
		chkAb20sco.setSelected(ab20.getAb20sco().equals(1));
		
		//AB20TIPOLOT
		txtAb20tipoLot.setValor(ab20.getAb20tipolot());
		
		//AB20OBS
		txtAb20obs.setValor(ab20.getAb20obs());
		
		txtNivel.setValor(ab20.getAb20nv());
		
		//AB20DI
		if (ab20.getAb20di() != null) {
			chkAb20di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(ab20.getAb20di()));
			chkAb20di.setSelected(true);
		} else {
			chkAb20di.setSelected(false);
			chkAb20di.setText("Inativar");
		}
	}//FIM exibirObjeto
	
	
	
	
	/**
	 * Valida o registro antes de ser incluido ou alterado
	 * @exception ValidacaoCadastroException: o código informado não possui um valor válido
	 */
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// Full code as typed: the three segments trimmed and joined.
		StringBuffer sbCodigo = new StringBuffer("");
		for (int i=0; i<3; i++) {
			sbCodigo.append(listTxtCodigo[i].getText().trim());
		}
		
		// On alter the code length must match the stored one, so a record cannot move to another
		// level; e.g. stored "0102" with "01" + "0" typed gives 3 ≠ 4, focus goes to the second
		// segment and the error reports 4.
		if(super.getOperacao().equals("a")){
			int qtdCodigo = ((Ab20)getRegistro()).getAb20codigo().length();
			if(qtdCodigo != sbCodigo.length()) {
				if (txtAb20codigo.getText().trim().length() < 2)
					txtAb20codigo.requestFocus();
				else if (txtAb20codigo1.getText().trim().length() < 2)
					txtAb20codigo1.requestFocus();
				else if (txtAb20codigo2.getText().trim().length() < 3)
					txtAb20codigo2.requestFocus();

				throw new ValidacaoCadastroException("N\u00famero de d\u00edgitos do c\u00f3digo deve ser igual a " + qtdCodigo + ".");
			}
		}
		
		// Only 2, 4 or 7 characters form a valid level; e.g. "01" + "02" + "0" gives 5 and is
		// rejected.
		if(sbCodigo.length() == 0)
			throw new ValidacaoCadastroException("C\u00f3digo do centro de custo n\u00e3o pode ser vazio.", "ab20codigo");
		else if(sbCodigo.length() != 2 && sbCodigo.length() != 4 	&& sbCodigo.length() != 7) {
			txtAb20codigo.requestFocus();
			throw new ValidacaoCadastroException("C\u00f3digo do centro de custo inv\u00e1lido, n\u00famero de caracteres incorreto.", "ab20codigo");
		}
	
		
	
		//Hierarquia do código 
		if(txtAb20codigo.getValorString() != null){
			if(txtAb20codigo.getValorString().length() < 2) {
				txtAb20codigo.requestFocus();
				throw new ValidacaoCadastroException("Quantidade de caracteres deve ser igual a 2.", "ab20codigo");
			} 
			else if(txtAb20codigo1.getValorString() != null) {
				if((txtAb20codigo.getValorString()+txtAb20codigo1.getValorString()).length() < 4) {
					txtAb20codigo1.requestFocus();
					throw new ValidacaoCadastroException("Quantidade de caracteres deve ser igual a 4.", "ab20codigo1");
				} else if(txtAb20codigo2.getValorString() != null) {
					if((txtAb20codigo.getValorString()+txtAb20codigo1.getValorString()+txtAb20codigo2.getValorString()).length() < 7) {
						txtAb20codigo2.requestFocus();
						throw new ValidacaoCadastroException("Quantidade de caracteres deve ser igual a 7.", "ab20codigo2");
					}
				}
			}
		}
	}//FIM validarRegistro






	
	
	/*
	 * Preenche o objeto domínio a partir dos campos da tela
	 */
	protected void comporObjeto(EntidadeMultitec eBean) throws ThreadCanceladaException {
		Ab20 ab20 = (Ab20)eBean;
		
		//AB20COD
		String ab20cod = txtAb20codigo.getText()+txtAb20codigo1.getText()+txtAb20codigo2.getText();
		ab20.setAb20codigo(ab20cod);
		// The parent is chosen by prefix: a 2-character code has none, a 4-character code gets the
		// record for its first 2 characters, and a 7-character code gets the one for its first 4;
		// e.g. "0102003" gets parent "0102". Other lengths leave the parent unchanged.
		if(ab20cod.length() == 2)
			ab20.setAb20(null);
		else if(ab20cod.length() == 4)
			ab20.setAb20(ab20Dao.findByUniqueKey(ab20cod.substring(0,2)));
		else if(ab20cod.length() == 7)
			ab20.setAb20(ab20Dao.findByUniqueKey(ab20cod.substring(0,4)));
		
		//AB20NOM
		ab20.setAb20nome(txtAb20nome.getValorString());
		
		//AB20TIPOLOT
		ab20.setAb20tipolot(txtAb20tipoLot.getValorString());
		
		//AB20OBS
		ab20.setAb20obs(txtAb20obs.getValorString());
		
		//AB20TIPO
		ab20.setAb20tipo(rdoAb20tipo0.isSelected() ? 0 : 1);
		
		//AB20SCO
		ab20.setAb20sco(chkAb20sco.isSelected() ? 1 : 0);
		
		//AB20ESDTI
		if(super.getOperacao().equals("i"))
			ab20.setAb20esdti(new Date());
		
		//AA65
		ab20.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab20.getNomeEmpCentralizadora()));
		
		// Records the user and date of the last change as given by the base screen.
		ab20.setAb20du(super.getDataUsrUltimaAlteracao());
		
		ab20.setAb20nv(txtNivel.getValorInteger());
		
		// When not inserting and the box is checked, an existing inactivation date is kept,
		// otherwise today is stamped. In any other case the date is cleared, so a new record never
		// starts inactive.
		if(!super.getOperacao().equals("i") && chkAb20di.isSelected()) {
			if(ab20.getAb20di() == null)
				ab20.setAb20di(new Date());
		} else
			ab20.setAb20di(null);
	}
	
	
	
	
	/**
	 * Para códigos de até 4 dígitos, os filhos do registro também são excluídos;
	 * neste caso este método apenas exibe uma mensagem ao usuário para confirmar a exclusão.
	 * O método executaExcluir() deve deletar o registro. 
	 */
	protected boolean preExcluir() {
		Ab20 ab20 = (Ab20)super.getRegistro();
		// Codes of up to 4 characters can have children, so the user must confirm cascading
		// deletion; true only on a YES answer. 7-character codes use the base confirmation.
		if (ab20.getAb20codigo() != null && ab20.getAb20codigo().length() <= 4) {
			return Mensagem.exibirMensagem("Todos os graus inferiores ser\u00e3o exclu\u00eddos do cadastro. " +
				"Confirma a exclus\u00e3o?", TipoMensagem.QUESTION) == JOptionPane.YES_OPTION;
		} else {
			return super.preExcluir();
		}
	}
	
	
	/**Exclui um registro e seus filhos da base de dados
	 */
	protected void executaExcluir() throws Exception {
		String codigo = ((Ab20)super.getRegistro()).getAb20codigo();
		
		// Deletes the record together with its descendants by code through the DAO, then runs the
		// base update step.
		ab20Dao.deletaFamilia(codigo);
		
		super.executaAtualizar();
	}
	
	
	
	
	/**
	 * Compõe o objeto de busca com o código informado na tela
	 * 
	 * @param eBean: objeto para ser preenchido com os valores da tela
	 * @return: parâmetros da busca
	 */
	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec eBean) {
		// Searches use the untrimmed joined segments as the entity code before the base screen
		// builds the where clause.
		StringBuffer sbCodigo = new StringBuffer("");
		for (int i=0; i<3; i++) {
			sbCodigo.append(listTxtCodigo[i].getText());
		}
		
		((Ab20)eBean).setAb20codigo(sbCodigo.toString());
		return super.comporObjetoBusca(eBean);
	}
	
	
	
	
	/**
	 * Procura o próximo código em branco
	 * 
	 * @param e: evento de tecla
	 * @param index: posição do campo de código
	 */
	protected void procuraCodigo(KeyEvent e, int index) {
		try {
			// 65535 equals KeyEvent.CHAR_UNDEFINED, so keys without a character, such as Shift or
			// arrows, are ignored.
			if (e.getKeyChar() != 65535) {
				int maxLength = listTxtCodigo[index].getMaxLength();
				// Acts only once the segment holds its maximum number of characters and the screen
				// is inserting or altering.
				if (listTxtCodigo[index].getText().trim().length() == maxLength &&
						(super.getOperacao() == "i" || super.getOperacao() == "a")) {

					// Parent code is every segment up to and including the one just typed; e.g.
					// index 1 with "01" and "02" gives "0102".
					StringBuffer parentCodigo = new StringBuffer("");
					for (int i = 0; i <= index; i++) {
						parentCodigo.append(listTxtCodigo[i].getText().trim());
					}

					Ab20 objeto = new Ab20();
					objeto = ab20Dao.findByUniqueKey(parentCodigo.toString());
					
					// Parent found: its name goes to the matching label and the next child number
					// is proposed from the value findMaxCodigo returns for that parent.
					if(objeto != null){
						String nome = objeto.getAb20nome();
						listLblNome[index].setText(nome);
						
						String resultado = ab20Dao.findMaxCodigo(parentCodigo.toString());
						// Substring bounds and zero padding depend on the level: index 0 reads
						// characters 2..4 and pads to 2 digits, index 1 reads 4..7 and pads to 3.
						int iControleSubstring1 = index==0?2:4;
						int iControleSubstring2 = index==0?4:7;
						int iZeroEsquerda = index==0?2:3;
						long numeroCodigoFinal = 1L;
						
						// Without a result longer than the parent prefix the proposal starts at 1;
						// e.g. index 0, parent "01", result "0107" gives 7+1, formatted "08";
						// index 1, result "0102015" gives "016".
						if(resultado.length()>iControleSubstring1)
							numeroCodigoFinal = (Long.parseLong(resultado.substring(iControleSubstring1,iControleSubstring2)))+1;
						
						listTxtCodigo[index+1].setText(String.format("%0"+iZeroEsquerda+"d", numeroCodigoFinal));
						
						// The next segment is enabled and focused so the proposed number can be
						// kept or edited.
						listTxtCodigo[index+1].setHabilitado(true);
						listTxtCodigo[index+1].requestFocus();
						parentCodigo.append(listTxtCodigo[index+1].getText());
					}
					else{
						// No parent under this prefix: every later segment is cleared and disabled
						// and the labels from this level on are blanked; e.g. index 0 clears
						// segments 1 and 2 and both labels.
						for (int i = index; i < listTxtCodigo.length-1; i++) {
							listTxtCodigo[i+1].setText(String.format(""));
							listTxtCodigo[i+1].setHabilitado(false);
							listLblNome[i].setText(String.format(""));
						}
						listTxtCodigo[index].requestFocus();
					}
				}
			}
		} catch (Exception exception) {
			// Lookup or number-parsing failures are shown through TelaErro instead of reaching the
			// key event dispatcher.
			TelaErro.trataErro(exception, "Erro ao procurar pr\u00f3ximo c\u00f3digo.");
		}
	}//procuraCodigo
	
	
	
	private void txtAb20codigo2FocusLost(FocusEvent e) {
		// Runs the base unique-key validation with the clause built from all three segments.
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}
	
	
	
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		StringBuilder codigo = new StringBuilder();
		codigo.append(txtAb20codigo.getValorString());
		codigo.append(txtAb20codigo1.getValorString());
		codigo.append(txtAb20codigo2.getValorString());
		
		// Matches the upper-cased stored code against the joined segments, limited to the current
		// company by the clause RootDAO.getWhereEmpresa adds for this client server id.
		StringBuilder where = new StringBuilder("UPPER(ab20codigo) = :codigo ");
		where.append(RootDAO.getWhereEmpresa("AND", Ab20.class, this.getIdClientServer()));
		
		// The joined code is bound to the named parameter :codigo.
		return ParametrosWhere.createWhere(
				where.toString(), "codigo", codigo.toString());
	}
	
	
	
	/**
	 * Gets the txtAb20codigo.
	 * @return the txtAb20codigo.
	 */
	public TextFieldString getTxtAb20codigo() {
		return txtAb20codigo;
	}


	/**
	 * Gets the txtAb20nome.
	 * @return the txtAb20nome.
	 */
	public TextFieldString getTxtAb20nome() {
		return txtAb20nome;
	}

	/**
	 * Gets the chkAb20di.
	 * @return the chkAb20di.
	 */
	public CheckBox getChkAb20di() {
		return chkAb20di;
	}
	
	/**
     * Gets the ab20Dao.
     * 
     * @return the ab20Dao.
     */
    public Ab20DAO getAb20Dao() {        
        return this.ab20Dao;
    }

	/**
	 * Gets the chkAb20sco.
	 * @return the chkAb20sco.
	 */
	public CheckBox getChkAb20sco() {
		return chkAb20sco;
	}


	/**
	 * Gets the panel1.
	 * @return the panel1.
	 */
	public Panel getPanel1() {
		return panel1;
	}


	/**
	 * Gets the rdoAb20tipo0.
	 * @return the rdoAb20tipo0.
	 */
	public RadioButton getRdoAb20tipo0() {
		return rdoAb20tipo0;
	}

	/**
	 * Gets the rdoAb20tipo1.
	 * @return the rdoAb20tipo1.
	 */
	public RadioButton getRdoAb20tipo1() {
		return rdoAb20tipo1;
	}

	/**
	 * Gets the lblAb20codigo.
	 * @return the lblAb20codigo.
	 */
	public Label getLblAb20codigo() {
		return lblAb20codigo;
	}


	/**
	 * Gets the lblAb20nome.
	 * @return the lblAb20nome.
	 */
	public Label getLblAb20nome() {
		return lblAb20nome;
	}

	
	/**
	 * Gets the lblab20nome1.
	 * @return the lblab20nome1.
	 */
	public Label getLblab20nome1() {
		return lblab20nome1;
	}

	
	/**
	 * Gets the lblab20nome2.
	 * @return the lblab20nome2.
	 */
	public Label getLblab20nome2() {
		return lblab20nome2;
	}

	/**
	 * Gets the lblAb20obs.
	 * @return the lblAb20obs.
	 */
	public Label getLblAb20obs() {
		return lblAb20obs;
	}

	/**
	 * Gets the ListLblNome.
	 * @return the ListLblNome.
	 */
	public Label[] getListLblNome() {
		// Returns the live array the screen itself uses, so changing its entries changes which
		// labels procuraCodigo writes to.
		return listLblNome;
	}
	
	/**
	 * Gets the ListTxtCodigo.
	 * @return the ListTxtCodigo.
	 */
	public TextFieldString[] getListTxtCodigo() {
		// Returns the live segment array; the order of its entries decides how every method joins
		// the code.
		return listTxtCodigo;
	}

	/**
	 * Gets the scrAb20obs.
	 * @return the scrAb20obs.
	 */
	public ScrollPane getScrAb20obs() {
		return scrAb20obs;
	}


	/**
	 * Gets the txtAb20codigo1.
	 * @return the txtAb20codigo1.
	 */
	public TextFieldString getTxtAb20codigo1() {
		return txtAb20codigo1;
	}


	/**
	 * Gets the txtAb20codigo2.
	 * @return the txtAb20codigo2.
	 */
	public TextFieldString getTxtAb20codigo2() {
		return txtAb20codigo2;
	}


	/**
	 * Gets the txtAb20obs.
	 * @return the txtAb20obs.
	 */
	public TextArea getTxtAb20obs() {
		return txtAb20obs;
	}


	/**
	 * Gets the txtAb20tipoLot.
	 * @return the txtAb20tipoLot.
	 */
	public TextFieldString getTxtAb20tipoLot() {
		return txtAb20tipoLot;
	}


}
