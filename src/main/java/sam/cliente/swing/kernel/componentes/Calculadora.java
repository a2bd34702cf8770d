/*
 * Implements a modal calculator dialog: a decimal text field shows the current entry, and a
 * FormLayout grid of buttons feeds it. Digit buttons go through InsertAction, which extends or
 * replaces the display, while operator, equals, clear, backspace and separator buttons go through
 * CommandAction. CommandAction keeps the running total in ultimoValor and the pending operator in
 * ultimoComando, and calls calcular to apply it. The start flag, shared by all handlers, marks
 * that the next digit must replace the display instead of extending it. Key presses on every
 * button, and non-editing keys on the text field, are routed through TecladoInsert into the same
 * two listeners.
 */
package sam.cliente.swing.kernel.componentes;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.ParseException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.types.Decimal;

public class Calculadora extends JDialog {
	// código dos comandos
	private final String SOMAR = "+";
	private final String SUBTRAIR = "-";
	private final String MULTIPLICAR = "*";
	private final String DIVIDIR = "/";
	/**
	 * The root command is the single character held in raiz, and btnRaiz gets the same char as its
	 * text, so that button's default action command equals RAIZ.
	 */
	private char raiz = 8730;
	private final String RAIZ = String.valueOf(raiz);
	/**
	 * Matches the text of btnDiv1, which Swing uses as its action command because none is set
	 * explicitly.
	 */
	private final String DECIMAL = "1/x";

	// controles de entrada/comando
	private JButton btnC;
	private JButton btnCE;
	private JButton btnBackSpace;
	private JButton btnIgual;
	private JButton btnAdicionar;
	private JButton btnPonto;
	private JButton btnDiv1;
	private JButton btnSub;
	private JButton btn3;
	private JButton btnPerc;
	private JButton btnMulti;
	private JButton btn6;
	private JButton btnRaiz;
	private JButton btnDividir;
	private JButton btn9;
	private JButton btn8;
	private JButton btn5;
	private JButton btn2;
	private JButton btnMaisMenos;
	private JButton btn7;
	private JButton btn4;
	private JButton btn1;
	private JButton btn0;
	private JPanel panel;
	private TextFieldDecimal txtValor;

	// acoes
	private InsertAction insertAction = new InsertAction();
	/**
	 * TecladoInsert calls these two instances directly, so one object of each serves both mouse
	 * clicks and key presses.
	 */
	private CommandAction comandoAction = new CommandAction();
	private TecladoInsert tecladoInsert = new TecladoInsert();

	// campos numéricos
	private DecimalFormat formatador = new DecimalFormat();
	/**
	 * Holds the left operand while an operator is pending and receives each result from calcular.
	 * Zero together with an empty ultimoComando is the idle state left by C and =.
	 */
	private double ultimoValor;
	/**
	 * The empty string means no pending operator. It is cleared by C, by =, and by the root and
	 * reciprocal branches of calcular.
	 */
	private String ultimoComando;

	// controles
	private boolean start;

	/**
	 * Taken from formatador's symbols for the default locale, so it is the separator the parser
	 * expects.
	 */
	private String separadorDecimal;

	public Calculadora() {
		setModal(true);
		setResizable(false);
		setTitle("Multitec Calculadora");
		setBounds(100, 100, 285, 252);
		// Centring on the screen replaces the 100,100 position given by setBounds, so only the
		// size from that call takes effect.
		setLocationRelativeTo(null);
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

		separadorDecimal = String.valueOf(formatador.getDecimalFormatSymbols().getDecimalSeparator());

		txtValor = new TextFieldDecimal();
		txtValor.setHorizontalAlignment(SwingConstants.RIGHT);
		txtValor.setMaxCasasDecimais(10);
		txtValor.setExibeDefault(false);
		txtValor.setText("0");
		txtValor.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent arg0) {
				do_txtValor_KeyPressed(arg0);
			}
		});
		getContentPane().add(txtValor, BorderLayout.NORTH);

		panel = new JPanel();
		FormLayout formLayout = new FormLayout(new ColumnSpec[] { new ColumnSpec("left:2dlu"),
				new ColumnSpec("27dlu"), new ColumnSpec("left:2dlu"), new ColumnSpec("27dlu"),
				new ColumnSpec("left:2dlu"), new ColumnSpec("27dlu"), new ColumnSpec("left:2dlu"),
				new ColumnSpec("27dlu"), new ColumnSpec("left:2dlu"),
				FormFactory.DEFAULT_COLSPEC, FormFactory.RELATED_GAP_COLSPEC, }, new RowSpec[] {
						FormFactory.RELATED_GAP_ROWSPEC, new RowSpec("fill:23dlu"),
						FormFactory.NARROW_LINE_GAP_ROWSPEC, new RowSpec("fill:23dlu"),
						FormFactory.NARROW_LINE_GAP_ROWSPEC, new RowSpec("fill:23dlu"),
						FormFactory.NARROW_LINE_GAP_ROWSPEC, new RowSpec("fill:23dlu"),
						FormFactory.NARROW_LINE_GAP_ROWSPEC, new RowSpec("fill:23dlu"),
						FormFactory.NARROW_LINE_GAP_ROWSPEC, });
		// Grouping makes the five button columns equally wide, including column 10, whose own spec
		// is the default width. Odd columns are 2dlu gaps.
		formLayout.setColumnGroups(new int[][] { { 2, 4, 6, 8, 10 } });

		panel.setLayout(formLayout);
		getContentPane().add(panel, BorderLayout.CENTER);

		btn0 = new JButton();
		btn0.setFont(new Font("", Font.BOLD, 12));
		btn0.setText("0");
		btn0.addActionListener(insertAction);
		// CellConstraints take column then row. Buttons sit in rows 2, 4, 6, 8 and 10, and the
		// digits fill columns 2 to 6 like a keypad, with 0 at the bottom left.
		panel.add(btn0, new CellConstraints(2, 10));

		btn1 = new JButton();
		btn1.setFont(new Font("", Font.BOLD, 12));
		btn1.setText("1");
		btn1.addActionListener(insertAction);
		panel.add(btn1, new CellConstraints(2, 8));

		btn2 = new JButton();
		btn2.setFont(new Font("", Font.BOLD, 12));
		btn2.setText("2");
		btn2.addActionListener(insertAction);
		panel.add(btn2, new CellConstraints(4, 8));

		btn3 = new JButton();
		btn3.setFont(new Font("", Font.BOLD, 12));
		btn3.setText("3");
		btn3.addActionListener(insertAction);
		panel.add(btn3, new CellConstraints(6, 8, CellConstraints.DEFAULT, CellConstraints.FILL));

		btn4 = new JButton();
		btn4.setFont(new Font("", Font.BOLD, 12));
		btn4.setText("4");
		btn4.addActionListener(insertAction);
		panel.add(btn4, new CellConstraints(2, 6));

		btn5 = new JButton();
		btn5.setFont(new Font("", Font.BOLD, 12));
		btn5.setText("5");
		btn5.addActionListener(insertAction);
		panel.add(btn5, new CellConstraints(4, 6, CellConstraints.DEFAULT, CellConstraints.FILL));

		btn6 = new JButton();
		btn6.setFont(new Font("", Font.BOLD, 12));
		btn6.setText("6");
		btn6.addActionListener(insertAction);
		panel.add(btn6, new CellConstraints(6, 6, CellConstraints.DEFAULT, CellConstraints.FILL));

		btn7 = new JButton();
		btn7.setFont(new Font("", Font.BOLD, 12));
		btn7.setText("7");
		btn7.addActionListener(insertAction);
		panel.add(btn7, new CellConstraints(2, 4));

		btn8 = new JButton();
		btn8.setFont(new Font("", Font.BOLD, 12));
		btn8.setText("8");
		btn8.addActionListener(insertAction);
		panel.add(btn8, new CellConstraints(4, 4));

		btn9 = new JButton();
		btn9.setFont(new Font("", Font.BOLD, 12));
		btn9.setText("9");
		btn9.addActionListener(insertAction);
		panel.add(btn9, new CellConstraints(6, 4));

		btnMaisMenos = new JButton();
		btnMaisMenos.setFont(new Font("", Font.BOLD, 12));
		btnMaisMenos.setText("+/-");
		// Sign toggle and percent have their own listeners. Their key characters reach
		// CommandAction through TecladoInsert, but no branch there matches them, so they work only
		// by click.
		btnMaisMenos.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				do_btnMaisMenos_ActionPerformed(arg0);
			}
		});
		panel.add(btnMaisMenos, new CellConstraints(4, 10));

		btnDividir = new JButton();
		btnDividir.setFont(new Font("", Font.BOLD, 12));
		btnDividir.setText("/");
		btnDividir.addActionListener(comandoAction);
		panel.add(btnDividir, new CellConstraints(8, 4));

		btnRaiz = new JButton();
		btnRaiz.setFont(new Font("", Font.BOLD, 12));
		btnRaiz.setText(String.valueOf(raiz));
		btnRaiz.addActionListener(comandoAction);
		panel.add(btnRaiz, new CellConstraints(10, 4));

		btnMulti = new JButton();
		btnMulti.setFont(new Font("", Font.BOLD, 12));
		btnMulti.setText("*");
		btnMulti.addActionListener(comandoAction);
		panel.add(btnMulti, new CellConstraints(8, 6));

		btnPerc = new JButton();
		btnPerc.setFont(new Font("", Font.BOLD, 12));
		btnPerc.setText("%");
		btnPerc.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				do_btnPerc_ActionPerformed(arg0);
			}
		});
		panel.add(btnPerc, new CellConstraints(10, 6));

		btnSub = new JButton();
		btnSub.setFont(new Font("", Font.BOLD, 12));
		btnSub.setText("-");
		btnSub.addActionListener(comandoAction);
		panel.add(btnSub, new CellConstraints(8, 8, CellConstraints.DEFAULT, CellConstraints.FILL));

		btnDiv1 = new JButton();
		btnDiv1.setFont(new Font("", Font.BOLD, 12));
		btnDiv1.setText("1/x");
		btnDiv1.addActionListener(comandoAction);
		panel.add(btnDiv1, new CellConstraints(10, 8));

		btnPonto = new JButton();
		btnPonto.setFont(new Font("", Font.BOLD, 12));
		btnPonto.setText(separadorDecimal);
		btnPonto.addActionListener(comandoAction);
		panel.add(btnPonto, new CellConstraints(6, 10, CellConstraints.DEFAULT, CellConstraints.FILL));

		btnAdicionar = new JButton();
		btnAdicionar.setFont(new Font("", Font.BOLD, 12));
		btnAdicionar.setText("+");
		btnAdicionar.addActionListener(comandoAction);
		panel.add(btnAdicionar, new CellConstraints(8, 10));

		btnIgual = new JButton();
		btnIgual.setFont(new Font("", Font.BOLD, 12));
		btnIgual.setText("=");
		btnIgual.addActionListener(comandoAction);
		panel.add(btnIgual, new CellConstraints(10, 10));

		btnBackSpace = new JButton();
		btnBackSpace.setHorizontalTextPosition(SwingConstants.LEADING);
		btnBackSpace.setFont(new Font("", Font.BOLD, 12));
		btnBackSpace.setText("Backspace");
		btnBackSpace.addActionListener(comandoAction);
		// Column 4, row 2, spanning three columns (4 to 6) and one row.
		panel.add(btnBackSpace, new CellConstraints(4, 2, 3, 1));

		btnCE = new JButton();
		btnCE.setFont(new Font("", Font.BOLD, 12));
		btnCE.setText("CE");
		btnCE.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// Clears only the display. The total, the pending operator and start stay, so the
				// pending operation continues with a fresh operand.
				txtValor.setText("0");
			}
		});
		panel.add(btnCE, new CellConstraints(8, 2));

		btnC = new JButton();
		btnC.setFont(new Font("", Font.BOLD, 12));
		btnC.setText("C");
		btnC.addActionListener(comandoAction);
		// The key-listener loop below only reaches components already in panel, so a button added
		// after it would get no keyboard routing.
		panel.add(btnC, new CellConstraints(10, 2));
		
		//registra o listener da classe de tecladoInsert para cada elemento do panel
		for(int i = 0; i < panel.getComponentCount(); i++)
			panel.getComponent(i).addKeyListener(tecladoInsert);
		
		// Same idle state the C command restores. start is set so the first digit replaces the
		// initial 0.
		ultimoComando = "";
		ultimoValor = 0;
		start = true;
	}

	/**
	 * Digits, backspace and the separator are left for the text field to edit itself. If start is
	 * set, the field is first reset to "0" in keyPressed, before the character is inserted, so
	 * typing after an operator begins a new number. Every other key goes to tecladoInsert as if
	 * pressed on a button.
	 */
	public void do_txtValor_KeyPressed(KeyEvent arg0) {
		try {
			if (Character.isDigit(arg0.getKeyChar()) || arg0.getKeyCode() == KeyEvent.VK_BACK_SPACE ||
					arg0.getKeyChar() == separadorDecimal.charAt(0)) {
				if (start) {
					txtValor.setText("0");
				}
				
				start = false;
			} else
				tecladoInsert.keyPressed(arg0);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao inserir valor");
		}
	}

	/**
	 * Toggles a leading minus on the display text only, e.g. "12" to "-12" and back. It is ignored
	 * while start is set, so an operand or result just shown can't be negated until new digits are
	 * entered.
	 */
	public void do_btnMaisMenos_ActionPerformed(ActionEvent arg0) {
		String t = txtValor.getText();
		if (!start) {
			if (!t.startsWith("-"))
				txtValor.setText("-" + t);
			else
				txtValor.setText(t.substring(1, t.length()));
		}
	}

	/**
	 * With a pending operator and a non-zero total, the display is replaced by that percentage of
	 * the total. For total 200 with "+" pending and display 15, it shows 200 * (15 / 100) = 30,
	 * and a following = gives 230. Unparseable text counts as 0.
	 */
	public void do_btnPerc_ActionPerformed(ActionEvent arg0) {
		// pode-se calcular a percentagem quando: é definido o último valor e o último comando
		if (ultimoValor != 0 && ultimoComando != "") {
			double p;
			try {
				p = formatador.parse(txtValor.getText()).doubleValue();
			} catch (ParseException e) {
				p = 0;
			}
			p = ultimoValor * (p / 100);
			txtValor.setValor(p);
		} else
			return;
	}
	
	/**
	 * Parses the display as the right operand, applies ultimoComando to ultimoValor (total 8, "/",
	 * display 2 gives 4), and in finally always writes the total back to the display. An empty or
	 * unknown command leaves the total unchanged.
	 */
	private void calcular() {
		try {
			double v = formatador.parse(txtValor.getText()).doubleValue();
			if (ultimoComando.equalsIgnoreCase(SOMAR))
				ultimoValor += v;
			else if (ultimoComando.equalsIgnoreCase(SUBTRAIR))
				ultimoValor -= v;
			else if (ultimoComando.equalsIgnoreCase(MULTIPLICAR))
				ultimoValor *= v;
			else if (ultimoComando.equalsIgnoreCase(DIVIDIR))
				ultimoValor /= v;
			else if (ultimoComando.equalsIgnoreCase(RAIZ)) {
				// Unary: the result replaces the total and the command is cleared, so a following
				// = does nothing.
				ultimoValor = Math.sqrt(v);
				ultimoComando = "";
			} else if (ultimoComando.equalsIgnoreCase(DECIMAL)) {
				ultimoValor = 1 / v;
				ultimoComando = "";
			}
		} catch (Exception e) {
			// A parse or other failure zeroes the total, and the finally block then shows 0.
			ultimoValor = 0;
			e.printStackTrace();
		} finally {
			txtValor.setValor(ultimoValor);
		}
	}

	// insere números
	class InsertAction implements ActionListener {
		/**
		 * Appends the digit to the display, or starts over with it when the display is "0" or
		 * start is set. For example, "12" then 3 gives "123", but after an operator, 3 gives "3".
		 * The candidate is parsed, with failures counting as 0, and shown only if it is within the
		 * field's maximum value.
		 */
		public void actionPerformed(ActionEvent e) {
			String s = txtValor.getText();
			s = (!s.equals("0") && !start) ? s + e.getActionCommand() : e.getActionCommand();
			double v;
			try {
				v = formatador.parse(s).doubleValue();
			} catch (ParseException e1) {
				v = 0;
			}

			// The new value is kept only when the field's maximum does not compare as smaller than
			// it. Otherwise the digit is dropped and the display is unchanged.
			if (new Decimal(txtValor.getMaxValue())
					.compareTo(v) >= 0)
				txtValor.setValor(v);

			// Cleared even when the digit was rejected, so the next digit appends to the current
			// display.
			start = false;
		}
	}

	// executa comandos: somar, subtrair, multiplicar, dividir, etc.
	class CommandAction implements ActionListener {
		/**
		 * Commands are matched case-insensitively, so a typed "c" and the "C" from the button or
		 * Escape both clear.
		 */
		public void actionPerformed(ActionEvent e) {
			try {
				if (e.getActionCommand().equalsIgnoreCase("c")) { // valor inicial
					txtValor.setText("0");
					ultimoComando = "";
					ultimoValor = 0;
					start = true;
				} else if (e.getActionCommand().equalsIgnoreCase("Backspace")) {
					// Ignored while start is set, so a result can't be trimmed. "125" becomes
					// "12", and a single "5" becomes "0".
					if (!start) {
						String s = txtValor.getText().length() == 0 ? "0" : txtValor.getText();
						s = s.substring(0, s.length() - 1);
						txtValor.setText(s.length() == 0 ? "0" : s);
					}
				} else if (e.getActionCommand().equalsIgnoreCase("=")) {
					// Applies the pending operator and returns to idle. The result survives only
					// in the display, and a following operator reads it back from there as its
					// left operand.
					if (ultimoComando != "") {
						calcular();
						ultimoComando = "";
						ultimoValor = 0;
						start = true;
					} else
						return;
				} else if (e.getActionCommand().equalsIgnoreCase(separadorDecimal)) {
					// The separator is added only when the display has none, or when start is set.
					// In that case the new entry becomes "0" plus the separator, and the next
					// digit then appends to it.
					if (txtValor.getText().indexOf(separadorDecimal) < 0 || start)
						txtValor.setText((start ? "0" : txtValor.getText()) + separadorDecimal);

					start = false;
				} else if ((SOMAR + SUBTRAIR + MULTIPLICAR + DIVIDIR + RAIZ + DECIMAL)
						.contains(e.getActionCommand())) {
					if (ultimoComando != "")
						calcular();

					try {
						// The left operand is read back from the display that calcular has just
						// refreshed, so the display is the single source of the value.
						ultimoValor = formatador.parse(txtValor.getText()).doubleValue();
					} catch (ParseException e1) {
						ultimoValor = 0;
					}

					ultimoComando = e.getActionCommand();
					// raiz e 1/x são calculados imediatamente
					if (ultimoComando.equalsIgnoreCase(RAIZ)
							|| ultimoComando.equalsIgnoreCase(DECIMAL))
						calcular();

					// The displayed value stays as the left operand, and the next digit starts a
					// new entry.
					start = true;
				}
			} catch (Exception e1) {
				TelaErro.trataErro(e1, "Erro ao executar comando");
			}
		}
	}
	
	/**
	 * Digits become insert events carrying the digit. Enter maps to "=", Backspace to "Backspace"
	 * and Escape to "C". Any other key is sent as its own character, so the +, -, *, / and
	 * separator keys reach CommandAction with matching commands, and unmatched keys fall through
	 * every branch with no effect. The synthetic events use a throwaway source because both
	 * listeners read only the action command.
	 */
	class TecladoInsert extends KeyAdapter {
		public void keyPressed(KeyEvent arg0) {
			try {
				if(Character.isDigit(arg0.getKeyChar())) 
					insertAction.actionPerformed(new ActionEvent(new Object(), 0, String.valueOf(arg0.getKeyChar())));
				else  {
					int code = arg0.getKeyCode();
					String action = String.valueOf(arg0.getKeyChar());
					
					if(code == KeyEvent.VK_ENTER)
						action = "=";
					else if(code == KeyEvent.VK_BACK_SPACE)
						action = "Backspace";
					else if(code == KeyEvent.VK_ESCAPE)
						action = "C";
					
					comandoAction.actionPerformed(new ActionEvent(new Object(), 0, action));
				}
			} catch (Exception e1) {
				TelaErro.trataErro(e1, "Erro ao executar comando");
			}
		}
	}
}
