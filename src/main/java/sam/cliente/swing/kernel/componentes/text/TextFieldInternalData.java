/*
 * Edits a date in one of four layouts chosen by the pattern number: 0 is dd/MM/yyyy, 1 dd/MM/yy, 2
 * MM/yyyy and 3 MM/yy. atualizaPattern builds the matching strict SimpleDateFormat, DateDocument
 * and verifier, and it must run before any text is set. setText normalizes each string through
 * that format. Text that fails to parse becomes today's date when exibeDefault is on and the field
 * is not searching; otherwise it becomes empty. When focus leaves, a verifier fills missing parts
 * from today, caps month and day, rewrites the text and decides whether focus may go. F4 without
 * Alt opens a calendar seeded from the text, and a chosen date comes back through setValor.
 */
package sam.cliente.swing.kernel.componentes.text;

import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JFrame;

import sam.cliente.swing.kernel.componentes.calendario.SwingCalendarDlg;
import sam.cliente.swing.kernel.componentes.documents.DateDocument;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.util.MetodosDiversos;

/**
 * <p>
 * TextField aceitando um formato de data definido pelo usuário, dentre os formatos:
 * dd/MM/yyyy
 * dd/MM/yy
 * MM/yyyy
 * MM/yy
 */
public class TextFieldInternalData extends TextFieldDefault implements TextFieldMultitec {

    /**
     * Valid values are 0 to 3; atualizaPattern throws on any other.
     */
    private int pattern;
    private DateDocument dataDocument;
    /**
     * Set non-lenient in atualizaPattern, so an impossible date such as 31/02/2023 fails to parse
     * instead of rolling over.
     */
    private SimpleDateFormat simpleDateFormat;
    protected boolean exibeDefault;
	/**
	 * When true, setText leaves text that fails to parse blank instead of filling in today; the
	 * verifiers do not read it.
	 */
	private boolean isBuscando;
    
    /** Variável que conterá a data anterior caso o usuário altere o campo,
	 * usado junto com o Calendário para setar a data antiga no calendário
	 */
    private Date dataAnterior = new Date();

    public TextFieldInternalData() {
        // No default display, auto select on, pattern 0 (dd/MM/yyyy).
        this(false, true,  0);
    }

    public TextFieldInternalData(boolean exibeDefault, boolean autoSelect, int pattern) {
        super(autoSelect);
        this.exibeDefault = exibeDefault;
        this.pattern = pattern;
        // Must come before setText, which dereferences simpleDateFormat.
        atualizaPattern();
        this.addKeyListener(new KeyAdapter(){
            public void keyPressed(KeyEvent event){
            	//F4 sem Alt abre o calendário.
                if (event.getKeyCode() == KeyEvent.VK_F4 && event.getModifiers() != InputEvent.ALT_MASK) 
                {
                	calendar_actionPerformed();
                }
            }
        });
        // With exibeDefault on, this shows today's date; otherwise it shows an empty field.
        setText("");
    }
    
	public void calendar_actionPerformed() {
		try {
            GregorianCalendar calendar = new GregorianCalendar();
        	try {
	        	if (getText().length() > 0) {
					// Parsed with the current pattern, so for MM/yyyy the dialog opens on day 1 of
					// that month. Empty or unparseable text falls back to now.
					dataAnterior = simpleDateFormat.parse(getText());
				} else {
					dataAnterior = new Date();
				}
			} catch (ParseException e) {
				dataAnterior = new Date();
			}
			calendar.setTime(dataAnterior);
			// Calendar.MONTH is zero-based, and it is passed to the dialog unchanged.
			int month = calendar.get(Calendar.MONTH);
			int day = calendar.get(Calendar.DAY_OF_MONTH);
			int year = calendar.get(Calendar.YEAR);

			// A throwaway frame owns the dialog. It is disposed in finally, so it is released even
			// if the dialog throws.
			JFrame owner = new JFrame();
			try {
			SwingCalendarDlg dlg = new SwingCalendarDlg(owner, "Selecione a data", month, day, year);
			dlg.setVisible(true);

			//verifica se cancelou o calendario
			if (dlg.getSelectedDate() != null)
			    {
			    	dataAnterior = dlg.getSelectedDate();
			    	setValor(dlg.getSelectedDate());
			    }
			} finally {
				owner.dispose();
			}
			// Returns focus to the field after the dialog closes, whether or not a date was
			// chosen.
			requestFocus();
	    } catch (Exception e) {
	    	// Any failure while preparing or showing the dialog is wrapped, so the key listener
	    	// surfaces it as one runtime exception.
	    	throw new MultitecRuntimeException("Erro ao evocar componente de calendário a partir do DataComponente", e);
	    }
    }

	/**
	 * Round-trips the text through the format. Under dd/MM/yyyy, "1/2/2020" is stored as
	 * "01/02/2020", and text that does not parse is replaced by today's date or by "".
	 */
	public void setText(String text) {
        text = (text == null ? "" : text);
        try {
            Date data = simpleDateFormat.parse(text);
            text = simpleDateFormat.format(data);
        } catch (ParseException e1) {
            if (exibeDefault && (!isBuscando)) {
                text = simpleDateFormat.format(new Date());
            } else {
                text = "";
            }
        } finally {
            // In finally so the field is always updated, with either the normalized text or the
            // fallback chosen in the catch.
            super.setText(text);
        }
    }
    
    public boolean isExibeDefault() {
        return exibeDefault;
    }

    public void setExibeDefault(boolean exibeDefault) {
        this.exibeDefault = exibeDefault;
        // Re-runs setText on the current text so the new rule applies; for example, an empty field
        // becomes today's date when the default is switched on.
        setText(getText());
    }

    public int getPattern() {
        return pattern;
    }

    public void setPattern(int pattern) {
        this.pattern = pattern;
        // Rebuilds format, document and verifier for the new layout.
        atualizaPattern();
    }

    public SimpleDateFormat getSimpleDateFormat() {
        return simpleDateFormat;
    }

    public Object getValor() {
        return getValorDate();
    }

    public Date getValorDate() {
        try {
            // Returns null for empty text or text that does not match the current pattern;
            // month-only patterns yield day 1.
            return simpleDateFormat.parse(getText());
        } catch (ParseException e) {
            return null;
        }
    }

    public Object getValorDefault() {
        if (exibeDefault) {
            // Returned only while exibeDefault is on; otherwise null.
            return MetodosDiversos.criaDataSemHora();
        }
        return null;
    }   
    
	public void setValor(Object value) {
		if (value == null) {
            setText("");
		} else if (value instanceof Date) {
            // The cast selects the private Date overload, so this is not a recursive call.
            setValor((Date) value);
        } else if (value instanceof String) {
            setValor((String) value);
		} else if (value instanceof Number) {
            setValor((Number) value);
        } else {
			throw new MultitecRuntimeException("Impossivel setar um valor de tipo " + value.getClass()
					+ " para um TextFieldData");
		}
    }

	private void setValor(Number value) {
        // The number is read as milliseconds since the epoch, as Date(long) defines.
        setValor(new Date(value.longValue()));
    }

    private void setValor(Date value) {
        // setText re-parses the formatted string, so month-only patterns drop the day, and every
        // pattern drops the time of day.
        setText(simpleDateFormat.format(value));
    }

	private void setValor(String value) {
		try {
			// String input is always read as dd/MM/yyyy, whatever the field's pattern. This new
			// format is lenient by default, so "32/01/2020" rolls to 1 February 2020 before being
			// shown in the field's own layout.
			setValor(new SimpleDateFormat("dd/MM/yyyy").parse(value));
		} catch (Exception e) {
			throw new MultitecRuntimeException("Impossível setar o valor " + value + " para um TextFieldData, o valor deve estar no formato dd/MM/yyyy");
		}
	}

    private void atualizaPattern() {
        switch (pattern) {
            case 0:
                simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                setInputVerifier(new DataVerifierComplete());
                dataDocument = new DateDocument(8, 2);
                break;
            case 1:
                simpleDateFormat = new SimpleDateFormat("dd/MM/yy");
                setInputVerifier(new DataVerifierComplete());
                dataDocument = new DateDocument(6, 2);
                break;
            case 2:
                simpleDateFormat = new SimpleDateFormat("MM/yyyy");
                setInputVerifier(new DataVerifierParcial());
                dataDocument = new DateDocument(6, 1);
                break;
            case 3:
                simpleDateFormat = new SimpleDateFormat("MM/yy");
                setInputVerifier(new DataVerifierParcial());
                dataDocument = new DateDocument(4, 1);
                break;
            default:
                // Reached for any pattern outside 0 to 3. The field's pattern value has already
                // been assigned by then.
                throw new RuntimeException("Pattern de data inválido para o DataTextField: " + getName());
        }
        // Strict parsing makes setText and getValorDate reject dates that do not exist.
        simpleDateFormat.setLenient(false);
        setDocument(dataDocument);
        // getText here reads the newly installed document, and setText normalizes that text under
        // the new format.
        setText(getText());
    }

    public TextFieldDefault getClone() {
        return new TextFieldInternalData(isExibeDefault(), isAutoSelect(), getPattern());
    }

	/**
	 * Only affects setText's fallback for text that does not parse; the verifiers still fill in
	 * today's date.
	 */
	public void setBuscando(boolean isBuscando) {
		this.isBuscando = isBuscando;
	}

    /**
     * Used by the day-bearing patterns 0 and 1. It splits the text on "/" and uses the number of
     * pieces to decide which parts come from today's date.
     */
    class DataVerifierComplete extends InputVerifier {

        public boolean verify(JComponent input) {
            try {
                TextFieldInternalData ddt = (TextFieldInternalData) input;
                Date data = null;
                StringTokenizer st = new StringTokenizer(ddt.getText(), "/");
                int tokens = st.countTokens();
                Calendar calendar;
                int dia = 0;
                int mes = 0;
                int ano = 0;
                switch (tokens) {
                    case 3 :{
		               	try {
			               	calendar = GregorianCalendar.getInstance();
			               	dia = Integer.parseInt(st.nextToken());
			               	mes = Integer.parseInt(st.nextToken());
			               	// Months above 12 are capped, so "15/13/2024" is treated as December.
			               	mes = (mes <= 12 ? mes : 12);
			               	String textoResto = st.nextToken();
			               	// Years with fewer than four digits get 2000 added: "24" gives 2024
			               	// and "5" gives 2005.
			               	ano = (textoResto.length() < 4 ? Integer.parseInt(textoResto) + 2000 : Integer.parseInt(textoResto));
			               	// Setting day 1 first keeps today's day from overflowing into the next
			               	// month before getActualMaximum is read; for example, day 31 with
			               	// February would roll into March.
			               	calendar.set(GregorianCalendar.DAY_OF_MONTH, 1);
			               	calendar.set(GregorianCalendar.YEAR, ano);
			               	calendar.set(GregorianCalendar.MONTH, mes-1);
			               	// The day is capped to the month's length: "31/02/2023" becomes
			               	// 28/02/2023, and "30/02/2024" becomes 29/02/2024.
			               	calendar.set(GregorianCalendar.DAY_OF_MONTH, (dia > calendar.getActualMaximum(GregorianCalendar.DAY_OF_MONTH) ? calendar.getActualMaximum(GregorianCalendar.DAY_OF_MONTH) : dia));
			               	// Rewritten in the field's layout, so under dd/MM/yyyy "5/3/24"
			               	// becomes "05/03/2024".
			               	ddt.setText(simpleDateFormat.format(calendar.getTime()));
		               	}catch(Exception e){
							// A piece that is not a number falls back to today when a default is
							// shown; otherwise it returns false and focus stays.
							if (exibeDefault) {
								ddt.setText(simpleDateFormat.format(new Date()));
								return true;
							} else {
								return false;
							}
			              }
                    }
						break;
		            // Day and month only: the year is the current one, so "12/5" becomes 12 May of
		            // this year.
		            case 2 :{
		               	try {
							calendar = GregorianCalendar.getInstance();
							dia = Integer.parseInt(st.nextToken());
							mes = Integer.parseInt(st.nextToken());
							mes = (mes <= 12 ? mes : 12);
		             		calendar.setTime(new Date());
		             		calendar.set(GregorianCalendar.DAY_OF_MONTH, 1);
		             		calendar.set(GregorianCalendar.MONTH, mes-1);
		             		ano = calendar.get(GregorianCalendar.YEAR);
		             		calendar.set(GregorianCalendar.DAY_OF_MONTH, 1);
		             		calendar.set(GregorianCalendar.DAY_OF_MONTH, (dia > calendar.getActualMaximum(GregorianCalendar.DAY_OF_MONTH) ? calendar.getActualMaximum(GregorianCalendar.DAY_OF_MONTH) : dia));
		             		ddt.setText(simpleDateFormat.format(calendar.getTime()));
		               	} catch (Exception e) {
							if (exibeDefault) {
								ddt.setText(simpleDateFormat.format(new Date()));
								return true;
							} else {
								return false;
							}
			            }
                    }
                    break;
		             // Day only: month and year come from today, so "31" typed during April
		             // becomes 30 April.
		             case 1 :{
		               	try {
							calendar = GregorianCalendar.getInstance();
							dia = Integer.parseInt(st.nextToken());
							calendar.setTime(new Date());
							calendar.set(GregorianCalendar.DAY_OF_MONTH, (1));
							mes = calendar.get(GregorianCalendar.WEEK_OF_YEAR);
							ano = calendar.get(GregorianCalendar.YEAR);
							calendar.set(GregorianCalendar.DAY_OF_MONTH, (dia > calendar.getActualMaximum(GregorianCalendar.DAY_OF_MONTH) ? calendar.getActualMaximum(GregorianCalendar.DAY_OF_MONTH) : dia));
							ddt.setText(simpleDateFormat.format(calendar.getTime()));
		               	} catch (Exception e) {
		               		if (exibeDefault) {
		               			ddt.setText(simpleDateFormat.format(new Date()));
		               			return true;
		               		} else {
		               			return false;
		               		}
		               	}
		             }
		             break;
		             // No pieces (empty text or only slashes) or more than three: today's date
		             // when defaults are shown; otherwise fall through to the final check.
		             default :
		               	if (exibeDefault) {
		               		ddt.setText(simpleDateFormat.format(new Date()));
		               		return true;
		               	}
					break;
                }
				// The final check accepts empty text only when exibeDefault is off. Non-empty text
				// must parse under the strict format.
				data = ((ddt.getText().length() > 0) ? simpleDateFormat.parse(ddt.getText()) : null);
				return ((data != null) || (!ddt.isExibeDefault()));
            } catch (Exception e) {
                return false;
            }
        }
    }

    /**
     * Used by the month-only patterns 2 and 3. It applies the same piece counting, but without a
     * day.
     */
    class DataVerifierParcial extends InputVerifier {

        public boolean verify(JComponent input) {
            try {
                TextFieldInternalData ddt = (TextFieldInternalData) input;
               Date data = null;
               StringTokenizer st = new StringTokenizer(ddt.getText(), "/");
               int tokens = st.countTokens();
               Calendar calendar;
               int mes = 0;
               int ano = 0;
               switch (tokens) {
                   case 2 :
                   	try {
	               		calendar = GregorianCalendar.getInstance();
	               		mes = Integer.parseInt(st.nextToken());
	               		mes = (mes <= 12 ? mes : 12);
	               		String textoResto = st.nextToken();
	               		// Same year rule as the complete verifier: "7/24" gives July 2024.
	               		ano = (textoResto.length() < 4 ? Integer.parseInt(textoResto) + 2000 : Integer.parseInt(textoResto));
	               		// Day 1 keeps the month from rolling over, and it is the only day these
	               		// layouts can show.
	               		calendar.set(GregorianCalendar.DAY_OF_MONTH, 1);
	               		calendar.set(GregorianCalendar.YEAR, ano);
	               		calendar.set(GregorianCalendar.MONTH, mes-1);
	               		ddt.setText(simpleDateFormat.format(calendar.getTime()));
	               	}catch (Exception e) {
						if (exibeDefault) {
							ddt.setText(simpleDateFormat.format(new Date()));
							return true;
						} else {
							return false;
						}
	              }
               break;
               // Month only: the year stays at the current one, so "7" becomes July of this year.
               case 1 :
	           	try {
					calendar = GregorianCalendar.getInstance();
					mes = Integer.parseInt(st.nextToken());
					mes = (mes <= 12 ? mes : 12);
	             	calendar.set(GregorianCalendar.DAY_OF_MONTH, 1);
	             	calendar.set(GregorianCalendar.MONTH, mes-1);
	             	ddt.setText(simpleDateFormat.format(calendar.getTime()));
	           	}
	           	catch (Exception e) {
					if (exibeDefault) {
						ddt.setText(simpleDateFormat.format(new Date()));
						return true;
					} else {
						return false;
					}
			   }
               break;
               // Empty text or more than two pieces: today when defaults are shown; otherwise
               // decided by the final check.
               default :
               		if (exibeDefault) {
               			ddt.setText(simpleDateFormat.format(new Date()));
               			return true;
               		}
               break;
               }
               // As in the complete verifier, empty text is accepted only when no default is
               // shown.
               data = ((ddt.getText().length() > 0) ? simpleDateFormat.parse(ddt.getText()) : null);
               return ((data != null) || (!ddt.isExibeDefault()));
            } catch (Exception e) {
                return false;
            }
        }
    }
}
